/* Stand-in for the framework.core library that this project builds against; no registry serves it. */
package framework.core.field.codec;

/** Hands out coordinate and timeout fields. */
public interface FieldFactory {
	/** Gets a coordinate field. */
	CoordinateField getCoordinateRecord();

	/** Gets a timeout field. */
	TimeoutField getTimeoutRecord();
}
