package news.money.market.sports;

import framework.core.error.EncodingException;
import framework.core.field.codec.CoordinateField;
import framework.core.field.value.CoordinateValue;
import framework.core.field.value.FieldValue;
import framework.core.util.ByteArrayException;
import framework.core.util.ByteArrays;

/**
 * Coordinate record holding a width and a height together with the raw bytes
 * read from or written to a buffer.
 */
public class CoordinateRecord implements CoordinateField {
	/** Kind constants. */
	public static final int KIND_FIRST = 0, KIND_SECOND = 1, KIND_THIRD = 2,
			KIND_FOURTH = 3;

	/** Just a constant for placeholder values. */
	private static final int NONE = 0;

	/** Default width. */
	private static final int DEFAULT_WIDTH = 4;

	/** Number of raw bytes read and written. */
	private int dataLength = NONE;

	/** Data members. */
	private int width, height;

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
					mask = 39;
					break;
				case 1:
					mask = 28;
					break;
				case 2:
					mask = 25;
					break;
				case 3:
					mask = 115;
					break;
				default:
					mask = 56;
					break;
				}

				chars[j] ^= mask;
			}

			errist[i] = new String(chars).intern();
		}

		errorMessages = errist;
	}

	/**
	 * Creates a record with the default width and a height of zero.
	 */
	public CoordinateRecord() {
		this(DEFAULT_WIDTH);
	}

	/**
	 * Creates a record with the given width and a height of zero.
	 * 
	 * @param argWidth
	 *            the arg width
	 */
	public CoordinateRecord(final int argWidth) {
		this(argWidth, NONE);
	}

	/**
	 * Creates a record with the given width and height.
	 * 
	 * @param argWidth
	 *            the arg width
	 * @param argHeight
	 *            the arg height
	 */
	public CoordinateRecord(final int argWidth, final int argHeight) {
		setWidth(argWidth);
		setHeight(argHeight);
	}

	/**
	 * Gets the width.
	 * 
	 * @return the width
	 */
	public int getWidth() {
		return this.width;
	}

	/**
	 * Sets the width.
	 * 
	 * @param width
	 *            the width
	 */
	public void setWidth(final int width) {
		this.width = width;
	}

	/**
	 * Gets the height.
	 * 
	 * @return the height
	 */
	public int getHeight() {
		return this.height;
	}

	/**
	 * Sets the height.
	 * 
	 * @param height
	 *            the height
	 */
	public void setHeight(final int height) {
		this.height = height;
	}

	/**
	 * Two records are equal when width and height match.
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

			final CoordinateRecord cast = (CoordinateRecord) test;
			return getWidth() == cast.getWidth()
					&& getHeight() == cast.getHeight();
		} catch (ClassCastException ex) {
			return false;
		}
	}

	/**
	 * Creates the coordinate value from width and height.
	 */
	public FieldValue toCoordinate() {
		return new CoordinateValue(width, height);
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
		int consumed = NONE;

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
		return readFrom(argBuf, NONE);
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
		int produced = NONE;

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
		return writeTo(argBuf, NONE);
	}

	/** Convenience method. */
	public byte[] toByteArray() throws EncodingException {
		final int totalSize = getDataLength();

		if (totalSize == NONE) {
			return new byte[NONE];
		}

		byte[] bodyBuf = new byte[totalSize];
		int written = writeTo(bodyBuf, NONE);

		if (written < bodyBuf.length) {
			final byte[] shrinkedBuf = new byte[written];
			System.arraycopy(bodyBuf, NONE, shrinkedBuf, NONE, written);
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
