/* Stand-in for the framework.core library that this project builds against; no registry serves it. */
package framework.core.record.model;

/** Hands out records. */
public interface RecordFactory {
	/** Gets a record. */
	DataRecord getEntry();
}
