/* Stand-in for the framework.core library that this project builds against; no registry serves it. */
package framework.core.field.value;

/** A width and a height. */
public class CoordinateValue implements FieldValue {
	/** Data members. */
	private final int width, height;

	/**
	 * Creates the value.
	 * 
	 * @param argWidth
	 *            the width
	 * @param argHeight
	 *            the height
	 */
	public CoordinateValue(final int argWidth, final int argHeight) {
		width = argWidth;
		height = argHeight;
	}

	/** Gets the width. */
	public int getWidth() {
		return width;
	}

	/** Gets the height. */
	public int getHeight() {
		return height;
	}
}
