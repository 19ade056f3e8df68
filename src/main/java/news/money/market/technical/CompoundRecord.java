package news.money.market.technical;

import framework.core.error.EncodingException;
import framework.core.field.codec.Field;
import framework.core.logging.LogManager;
import framework.core.message.MessageException;
import framework.core.message.header.Header;
import framework.core.record.descriptor.DefaultDescriptor;
import framework.core.record.descriptor.Descriptor;
import framework.core.record.model.DataRecord;
import framework.core.util.ByteArrayException;
import framework.core.util.ByteArrays;

import java.io.Serializable;

/**
 * Record composed of a header, a body, a label and an optional payload of raw
 * bytes.
 */
public class CompoundRecord implements DataRecord, Serializable {
	/** The header. */
	private Header header;

	/** The body. */
	private Field body;

	/** The label. */
	private String label;

	/** The size of the extra payload. */
	private int extraSize = 0;

	/** The payload. */
	private byte[] payload = new byte[0];

	/** Decoded error message prefixes. */
	private static String[] errorMessages;

	/** Decodes the error messages. */
	static {
		String[] errist = new String[] { "", "", "" };
		int errcnt = errist.length;

		for (int i = 0; i < errcnt; i++) {
			char[] chars = errist[i].toCharArray();
			int charlen = chars.length;

			for (int j = 0; j < charlen; j++) {
				int mask;

				switch (j % 5) {
				case 0:
					mask = 97;
					break;
				case 1:
					mask = 86;
					break;
				case 2:
					mask = 90;
					break;
				case 3:
					mask = 68;
					break;
				default:
					mask = 30;
					break;
				}

				chars[j] ^= mask;
			}

			errist[i] = new String(chars).intern();
		}

		errorMessages = errist;
	}

	/**
	 * Instantiates a new compound record without header, body and label.
	 */
	public CompoundRecord() {
		setHeader(null);
		setBody(null);
		setLabel(null);
	}

	/**
	 * Instantiates a new compound record.
	 * 
	 * @param argHeader
	 *            the arg header
	 * @param argBody
	 *            the arg body
	 * @param argLabel
	 *            the label argument
	 */
	public CompoundRecord(final Header argHeader,
			final Field argBody, final String argLabel) {
		setHeader(argHeader);
		setBody(argBody);
		setLabel(argLabel);
	}

	/**
	 * Sets the header.
	 * 
	 * @param header
	 *            the new header
	 */
	public void setHeader(final Header header) {
		this.header = header;
	}

	/**
	 * Gets the header.
	 * 
	 * @return the header
	 */
	public Header getHeader() {
		return header;
	}

	/**
	 * Sets the body.
	 * 
	 * @param body
	 *            the new body
	 */
	public void setBody(final Field body) {
		this.body = body;
	}

	/**
	 * Gets the body.
	 * 
	 * @return the body
	 */
	public Field getBody() {
		return body;
	}

	/** Sets the entry's label. */
	public void setLabel(final String argLabel) {
		this.label = argLabel;
	}

	/** Gets the entry's label. */
	public String getLabel() {
		return this.label;
	}

	/**
	 * You need to set the extra size if you need to have a payload of optional
	 * byte data. If you don't want to have payload, let this value be zero.
	 */
	public void setExtraSize(final int argExtraSize) {
		this.extraSize = argExtraSize;
	}

	/**
	 * Computes the size of the body, the header and the payload.
	 * 
	 * @return the total size
	 */
	public int computeSize() {
		int contentSize = 0;

		if (getBody() != null) {
			contentSize += getBody().getDataLength();
		}

		if (getHeader() != null) {
			try {
				contentSize += getHeader().getDataLength();
			} catch (ClassCastException ex) {
				// Ignored.
			}
		}

		return contentSize + extraSize;
	}

	/** Builds the descriptor from the header, the body and the label. */
	public Descriptor toDescriptor() throws MessageException {
		return new DefaultDescriptor(getHeader().toValue(),
				getBody().toValue(), getLabel());
	}

	/**
	 * Reads the body, the header and the payload from a buffer, in this order.
	 * 
	 * @param argBuf
	 *            the buffer containing the bytes to construct the group
	 * @param argOffset
	 *            the starting offset of the array
	 * @return the number of bytes read
	 * @throws EncodingException
	 *             if the bytes cannot be read
	 */
	public int readFrom(final byte[] argBuf, final int argOffset)
			throws EncodingException {
		int consumed = 0;

		if (getBody() != null) {
			consumed += getBody().readFrom(argBuf, argOffset + consumed);
		}

		if (getHeader() != null) {
			try {
				consumed += getHeader().readFrom(argBuf,
						argOffset + consumed);
			} catch (ClassCastException ex) {
				// Ignored.
			}
		}

		try {
			payload = ByteArrays.extract(argBuf, argOffset + consumed,
					extraSize);
			consumed += extraSize;
		} catch (ByteArrayException parseExcept) {
			throw new EncodingException(errorMessages[1]
					+ parseExcept.toString());
		}

		return consumed;
	}

	/**
	 * Reads the record from the start of a buffer.
	 * 
	 * @param argBuf
	 *            the buffer containing the bytes to construct the group
	 * @return the number of bytes read
	 * @throws EncodingException
	 *             if the bytes cannot be read
	 */
	public int readFrom(final byte[] argBuf) throws EncodingException {
		return readFrom(argBuf, 0);
	}

	/**
	 * Writes the body, the header and the payload into a buffer, in this order.
	 * 
	 * @param argBuf
	 *            the byte array buffer in which to write the bytes of the group
	 * @param argOffset
	 *            the array buffers starting position to write
	 * @return the number of bytes written
	 * @throws EncodingException
	 *             if the bytes cannot be written
	 */
	public int writeTo(final byte[] argBuf, final int argOffset)
			throws EncodingException {
		int produced = 0;

		if (getBody() != null) {
			produced += getBody().writeTo(argBuf, argOffset + produced);
		}

		if (getHeader() != null) {
			try {
				produced += getHeader().writeTo(argBuf, argOffset + produced);
			} catch (ClassCastException ex) {
				// Ignored.
			}
		}

		try {
			System.arraycopy(payload, 0, argBuf, argOffset + produced,
					payload.length);
			produced += payload.length;
		} catch (Exception writeExcept) {
			throw new EncodingException(errorMessages[0]
					+ writeExcept.toString());
		}

		return produced;
	}

	/**
	 * Writes to an array buffer starting at array position 0.
	 * 
	 * @param argBuf
	 *            the array buffer for the byte message
	 * @return the number of bytes written
	 * @throws EncodingException
	 *             if the bytes cannot be written
	 */
	public int writeTo(final byte[] argBuf) throws EncodingException {
		return writeTo(argBuf, 0);
	}

	/**
	 * To byte array. Returns the encoded record, trimmed to the bytes actually
	 * written, or a zero size array when the computed size is zero.
	 * 
	 * @return the byte[] encoded byte array buffer
	 * @throws EncodingException
	 *             if the bytes cannot be written
	 */
	public byte[] toByteArray() throws EncodingException {
		final int totalSize = computeSize();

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
	 * Clone.
	 * 
	 * @see java.lang.Object#clone()
	 */
	public Object clone() {
		try {
			// Quick way to get a exact root copy.
			CompoundRecord cloneMe = (CompoundRecord) super.clone();

			// Deep copy the elements we need copied.
			if (getLabel() != null) {
				cloneMe.setLabel(new String(getLabel()));
			}

			// Copy the header.
			if (getHeader() != null) {
				cloneMe.setHeader((Header) getHeader().clone());
			}

			// Copy the body.
			if (getBody() != null) {
				cloneMe.setBody((Field) getBody().clone());
			}

			// The payload array is shared with the copy.
			return cloneMe;
		} catch (CloneNotSupportedException notClonable) {
			LogManager.getInstance().getFactory().getLogger(this.getClass().getName())
					.error(errorMessages[2]);

			return null;
		}
	}
}
