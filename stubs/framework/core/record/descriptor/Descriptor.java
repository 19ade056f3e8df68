/* Stand-in for the framework.core library that this project builds against; no registry serves it. */
package framework.core.record.descriptor;

import framework.core.field.value.FieldValue;

/** Describes a record by its header, body and label. */
public interface Descriptor {
	/** Gets the header's value. */
	FieldValue getHeader();

	/** Gets the body's value. */
	FieldValue getBody();

	/** Gets the label. */
	String getLabel();
}
