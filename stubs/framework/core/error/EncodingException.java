/* Stand-in for the framework.core library that this project builds against; no registry serves it. */
package framework.core.error;

/** Checked exception carrying a message. */
public class EncodingException extends Exception {
	/**
	 * Creates the exception.
	 * 
	 * @param argMessage
	 *            the message
	 */
	public EncodingException(final String argMessage) {
		super(argMessage);
	}
}
