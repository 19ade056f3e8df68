/* Stand-in for the framework.core library that this project builds against; no registry serves it. */
package framework.core.logging;

import org.slf4j.ILoggerFactory;
import org.slf4j.LoggerFactory;

/** Hands on to the SLF4J logger factory. */
public final class LogManager {
	/** The singleton instance. */
	private static final LogManager INSTANCE = new LogManager();

	private LogManager() {
	}

	/** Gets the singleton instance. */
	public static LogManager getInstance() {
		return INSTANCE;
	}

	/** Gets the logger factory. */
	public ILoggerFactory getFactory() {
		return LoggerFactory.getILoggerFactory();
	}
}
