package news.money.market.technical;

import framework.core.field.value.FieldValue;
import framework.core.message.header.Header;

/** Test double for the caller's header and body: a number of raw bytes. */
class BytesField implements Header, Cloneable {
	/** The raw bytes. */
	byte[] data;

	/** The value that toValue() gives. */
	final FieldValue value = new FieldValue() {
	};

	/** Whether clone() refuses. */
	boolean refuseClone;

	BytesField(final int argLength) {
		data = new byte[argLength];
	}

	@Override
	public int getDataLength() {
		return data.length;
	}

	@Override
	public int readFrom(final byte[] argBuf, final int argOffset) {
		System.arraycopy(argBuf, argOffset, data, 0, data.length);
		return data.length;
	}

	@Override
	public int writeTo(final byte[] argBuf, final int argOffset) {
		System.arraycopy(data, 0, argBuf, argOffset, data.length);
		return data.length;
	}

	@Override
	public FieldValue toValue() {
		return value;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		if (refuseClone) {
			throw new CloneNotSupportedException();
		}

		final BytesField copy = (BytesField) super.clone();
		copy.data = data.clone();
		return copy;
	}
}
