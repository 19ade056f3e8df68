/* Stand-in for the framework.core library that this project builds against; no registry serves it. */
package framework.core.util;

/** Helpers for byte arrays. */
public final class ByteArrays {
	private ByteArrays() {
	}

	/**
	 * Copies a range of a buffer.
	 * 
	 * @param argBuf
	 *            the buffer
	 * @param argOffset
	 *            the first byte to copy
	 * @param argLength
	 *            the number of bytes to copy
	 * @return the copy
	 * @throws ByteArrayException
	 *             if the range does not lie inside the buffer
	 */
	public static byte[] extract(final byte[] argBuf, final int argOffset,
			final int argLength) throws ByteArrayException {
		if (argOffset < 0 || argLength < 0
				|| argOffset > argBuf.length - argLength) {
			throw new ByteArrayException("range " + argOffset + "+"
					+ argLength + " outside " + argBuf.length + " bytes");
		}

		final byte[] copy = new byte[argLength];
		System.arraycopy(argBuf, argOffset, copy, 0, argLength);
		return copy;
	}
}
