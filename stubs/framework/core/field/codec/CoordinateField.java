/* Stand-in for the framework.core library that this project builds against; no registry serves it. */
package framework.core.field.codec;

/** Field holding a coordinate. */
public interface CoordinateField extends Cloneable {
	/** Gets the number of raw bytes. */
	int getDataLength();
}
