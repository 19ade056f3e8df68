package news.money.market.technical;

import framework.core.record.model.DataRecord;
import framework.core.record.model.RecordFactory;

/**
 * The Class CompoundProvider is a singleton handing out copies of a template
 * compound record, or a default record when none is set.
 */
public class CompoundProvider implements RecordFactory {

	/** Template compound record. */
	private CompoundRecord entry;

	/** The singleton instance. */
	private static CompoundProvider instance = new CompoundProvider();

	/** Gets the singleton instance. */
	public static CompoundProvider getInstance() {
		return instance;
	}

	/**
	 * Gets a copy of the entry.
	 * 
	 * @return the entry
	 */
	@Override
	public DataRecord getEntry() {
		if (entry != null) {
			return (CompoundRecord) entry.clone();
		}

		// If one is not set, just make a default one.
		return new CompoundRecord();
	}

	/**
	 * Sets the entry.
	 * 
	 * @param entry
	 *            the new entry
	 */
	public void setEntry(final CompoundRecord entry) {
		this.entry = entry;
	}
}
