/* Stand-in for the framework.core library that this project builds against; no registry serves it. */
package framework.core.util;

/** Checked exception carrying a message. */
public class ByteArrayException extends Exception {
	/**
	 * Creates the exception.
	 * 
	 * @param argMessage
	 *            the message
	 */
	public ByteArrayException(final String argMessage) {
		super(argMessage);
	}
}
