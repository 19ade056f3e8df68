/* Stand-in for the framework.core library that this project builds against; no registry serves it. */
package framework.core.field.value;

/** Value decoded from a field. */
public interface FieldValue {
}
