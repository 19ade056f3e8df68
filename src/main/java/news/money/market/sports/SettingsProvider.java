package news.money.market.sports;

import framework.core.field.codec.CoordinateField;
import framework.core.field.codec.FieldFactory;
import framework.core.field.codec.TimeoutField;

/**
 * The Class SettingsProvider is a singleton holding template records. The
 * getters return copies of the templates, or default records when none is set.
 */
public class SettingsProvider implements FieldFactory {
	/** Template coordinate record. */
	private CoordinateRecord coordinateRecord;

	/** Template timeout record. */
	private TimeoutRecord timeoutRecord;

	/** The singleton instance. */
	private static SettingsProvider instance = new SettingsProvider();

	/** Gets the singleton instance. */
	public static SettingsProvider getInstance() {
		return instance;
	}

	/**
	 * Sets the coordinate record.
	 * 
	 * @param coordinateRecord
	 *            the new coordinate record
	 */
	public void setCoordinateRecord(final CoordinateRecord coordinateRecord) {
		this.coordinateRecord = coordinateRecord;
	}

	/** Gets a copy of the coordinate record. */
	public CoordinateField getCoordinateRecord() {
		if (coordinateRecord != null) {
			return (CoordinateRecord) coordinateRecord.clone();
		}

		// If one is not set, just make a default one.
		return new CoordinateRecord();
	}

	/**
	 * Sets the timeout record.
	 * 
	 * @param timeoutRecord
	 *            the new timeout record
	 */
	public void setTimeoutRecord(final TimeoutRecord timeoutRecord) {
		this.timeoutRecord = timeoutRecord;
	}

	/** Gets a copy of the timeout record. */
	public TimeoutField getTimeoutRecord() {
		if (timeoutRecord != null) {
			return (TimeoutRecord) timeoutRecord.clone();
		}

		// If one is not set, just make a default one.
		return new TimeoutRecord();
	}
}
