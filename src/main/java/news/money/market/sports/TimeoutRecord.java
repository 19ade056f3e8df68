package news.money.market.sports;

import framework.core.error.EncodingException;
import framework.core.field.codec.TimeoutField;
import framework.core.field.value.FieldValue;
import framework.core.field.value.TimeoutValue;
import framework.core.util.ByteArrayException;
import framework.core.util.ByteArrays;

/**
 * Timeout record holding a timeout in milliseconds together with the raw bytes
 * read from or written to a buffer.
 */
public class TimeoutRecord implements TimeoutField {
	/** Default timeout, also used for negative values. */
	private static final long DEFAULT_TIMEOUT = 4000L;

	/** Data members. */
	private long timeoutMillis;

	/** Number of raw bytes read and written. */
	private int dataLength = 0;

	/** The raw bytes of the record. */
	private byte[] data = new byte[0];

	/** Decoded error message prefixes. */
	private static String[] errorMessages;

	/** Decodes the error message prefixes. */
	static {
		String[] errist = new String[] { "", "" };
		int errcnt = errist.length;

		for (int i = 0; i < errcnt; i++) {
			char[] chars = errist[i].toCharArray();
			int charlen = chars.length;

			for (int j = 0; j < charlen; j++) {
				int mask;

				switch (j % 5) {
				case 0:
					mask = 54;
					break;
				case 1:
					mask = 118;
					break;
				case 2:
					mask = 97;
					break;
				case 3:
					mask = 56;
					break;
				default:
					mask = 6;
					break;
				}

				chars[j] ^= mask;
			}

			errist[i] = new String(chars).intern();
		}

		errorMessages = errist;
	}

	/**
	 * Creates a timeout record with the default timeout.
	 */
	public TimeoutRecord() {
		this(DEFAULT_TIMEOUT);
	}

	/**
	 * Convenience/argumentative constructor allowing the user to set the
	 * timeout period in milliseconds when constructing the timeout record.
	 * 
	 * @param argTimeoutMillis
	 *            the arg timeout millis
	 */
	public TimeoutRecord(final long argTimeoutMillis) {
		setTimeoutMillis(argTimeoutMillis);
	}

	/**
	 * Gets the timeout millis.
	 * 
	 * @return the timeout millis
	 */
	public long getTimeoutMillis() {
		return timeoutMillis;
	}

	/**
	 * Sets the timeout millis. Negative values fall back to the default.
	 * 
	 * @param argTimeoutMillis
	 *            the new timeout millis
	 */
	public void setTimeoutMillis(final long argTimeoutMillis) {
		if (argTimeoutMillis >= 0L) {
			this.timeoutMillis = argTimeoutMillis;
		} else {
			this.timeoutMillis = DEFAULT_TIMEOUT;
		}
	}

	/**
	 * Two records are equal when their timeouts match.
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object test) {
		try {
			// Not necessary if you rely on exception handling but this only
			// works when you know the class and some of its internal
			// representation.
			if (test == null) {
				return false;
			}

			final TimeoutRecord cast = (TimeoutRecord) test;
			return getTimeoutMillis() == cast.getTimeoutMillis();
		} catch (ClassCastException ex) {
			return false;
		}
	}

	/**
	 * Creates the timeout value from the timeout in milliseconds.
	 */
	@Override
	public FieldValue toTimeoutObject() {
		return new TimeoutValue(timeoutMillis);
	}

	/**
	 * Sets the data length.
	 * 
	 * @param length
	 *            the new data length
	 */
	public void setDataLength(final int length) {
		dataLength = length;
	}

	/**
	 * Gets the data length.
	 * 
	 * @return the data length
	 */
	@Override
	public int getDataLength() {
		return dataLength;
	}

	/**
	 * Reads the raw bytes of the record from a buffer.
	 * 
	 * @param argBuf
	 *            the byte array buffer containing the bytes to read
	 * @param argOffset
	 *            the starting offset of the array
	 * @return the number of bytes read
	 * @throws EncodingException
	 *             if the bytes cannot be read
	 */
	public int readFrom(final byte[] argBuf, final int argOffset)
			throws EncodingException {
		int consumed = 0;

		try {
			data = ByteArrays.extract(argBuf, argOffset + consumed,
					dataLength);
			consumed += dataLength;
		} catch (ByteArrayException parseExcept) {
			throw new EncodingException(errorMessages[1]
					+ parseExcept.toString());
		}

		return consumed;
	}

	/**
	 * Reads the raw bytes of the record from the start of a buffer.
	 * 
	 * @param argBuf
	 *            the byte array buffer containing the bytes to read
	 * @return the number of bytes read
	 * @throws EncodingException
	 *             if the bytes cannot be read
	 */
	public int readFrom(final byte[] argBuf) throws EncodingException {
		return readFrom(argBuf, 0);
	}

	/**
	 * Writes the raw bytes of the record into a buffer.
	 * 
	 * @param argBuf
	 *            the byte array buffer in which to write the bytes of the body
	 * @param argOffset
	 *            the starting offset of the array
	 * @return the number of bytes written
	 * @throws EncodingException
	 *             if the bytes cannot be written
	 */
	public int writeTo(final byte[] argBuf, final int argOffset)
			throws EncodingException {
		int produced = 0;

		try {
			System.arraycopy(data, 0, argBuf, argOffset + produced,
					data.length);
			produced += data.length;
		} catch (Exception writeExcept) {
			throw new EncodingException(errorMessages[0]
					+ writeExcept.toString());
		}

		return produced;
	}

	/**
	 * Write to an array starting with offset 0.
	 * 
	 * @param argBuf
	 *            the arg buf
	 * @return the number of bytes written
	 * @throws EncodingException
	 *             if the bytes cannot be written
	 */
	public int writeTo(final byte[] argBuf) throws EncodingException {
		return writeTo(argBuf, 0);
	}

	/** Convenience method. */
	public byte[] toByteArray() throws EncodingException {
		final int totalSize = getDataLength();

		if (totalSize == 0) {
			return new byte[0];
		}

		byte[] bodyBuf = new byte[totalSize];
		int written = writeTo(bodyBuf, 0);

		if (written < bodyBuf.length) {
			final byte[] shrinkedBuf = new byte[written];
			System.arraycopy(bodyBuf, 0, shrinkedBuf, 0, written);
			bodyBuf = shrinkedBuf;
		}

		return bodyBuf;
	}

	/**
	 * Shallow copy; returns null if cloning is not supported.
	 * 
	 * @see java.lang.Object#clone()
	 */
	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException notClonable) {
			return null;
		}
	}
}
