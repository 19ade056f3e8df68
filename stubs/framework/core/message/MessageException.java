/* Stand-in for the framework.core library that this project builds against; no registry serves it. */
package framework.core.message;

/** Checked exception carrying a message. */
public class MessageException extends Exception {
	/**
	 * Creates the exception.
	 * 
	 * @param argMessage
	 *            the message
	 */
	public MessageException(final String argMessage) {
		super(argMessage);
	}
}
