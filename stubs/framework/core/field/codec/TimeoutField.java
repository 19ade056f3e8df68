/* Stand-in for the framework.core library that this project builds against; no registry serves it. */
package framework.core.field.codec;

import framework.core.field.value.FieldValue;

/** Field holding a timeout. */
public interface TimeoutField extends Cloneable {
	/** Gets the number of raw bytes. */
	int getDataLength();

	/** Gets the timeout value. */
	FieldValue toTimeoutObject();
}
