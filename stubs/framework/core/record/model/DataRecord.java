/* Stand-in for the framework.core library that this project builds against; no registry serves it. */
package framework.core.record.model;

/** Record of data. */
public interface DataRecord extends Cloneable {
}
