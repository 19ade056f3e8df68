/* Stand-in for the framework.core library that this project builds against; no registry serves it. */
package framework.core.field.codec;

import framework.core.error.EncodingException;
import framework.core.field.value.FieldValue;
import framework.core.message.MessageException;

/** Field encoded as raw bytes; implemented by the library's caller. */
public interface Field {
	/** Gets the number of raw bytes. */
	int getDataLength();

	/** Reads the field from a buffer and returns the number of bytes read. */
	int readFrom(byte[] argBuf, int argOffset) throws EncodingException;

	/** Writes the field into a buffer and returns the number of bytes written. */
	int writeTo(byte[] argBuf, int argOffset) throws EncodingException;

	/** Gets the value of the field. */
	FieldValue toValue() throws MessageException;

	/** Copies the field. */
	Object clone() throws CloneNotSupportedException;
}
