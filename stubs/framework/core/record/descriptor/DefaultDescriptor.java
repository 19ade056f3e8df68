/* Stand-in for the framework.core library that this project builds against; no registry serves it. */
package framework.core.record.descriptor;

import framework.core.field.value.FieldValue;

/** Descriptor holding the values it is given. */
public class DefaultDescriptor implements Descriptor {
	/** The header's and the body's values. */
	private final FieldValue header, body;

	/** The label. */
	private final String label;

	/**
	 * Creates the descriptor.
	 * 
	 * @param argHeader
	 *            the header's value
	 * @param argBody
	 *            the body's value
	 * @param argLabel
	 *            the label
	 */
	public DefaultDescriptor(final FieldValue argHeader,
			final FieldValue argBody, final String argLabel) {
		header = argHeader;
		body = argBody;
		label = argLabel;
	}

	@Override
	public FieldValue getHeader() {
		return header;
	}

	@Override
	public FieldValue getBody() {
		return body;
	}

	@Override
	public String getLabel() {
		return label;
	}
}
