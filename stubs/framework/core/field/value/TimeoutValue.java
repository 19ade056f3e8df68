/* Stand-in for the framework.core library that this project builds against; no registry serves it. */
package framework.core.field.value;

/** A timeout in milliseconds. */
public class TimeoutValue implements FieldValue {
	/** The timeout in milliseconds. */
	private final long timeoutMillis;

	/**
	 * Creates the value.
	 * 
	 * @param argTimeoutMillis
	 *            the timeout in milliseconds
	 */
	public TimeoutValue(final long argTimeoutMillis) {
		timeoutMillis = argTimeoutMillis;
	}

	/** Gets the timeout in milliseconds. */
	public long getTimeoutMillis() {
		return timeoutMillis;
	}
}
