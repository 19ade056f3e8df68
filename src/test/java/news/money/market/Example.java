/*
 * Builds a coordinate, a timeout and a compound record and installs them as templates on the two
 * singleton providers. It then fetches records back from the providers and prints their values and
 * raw bytes. Each getter's result is cast to its concrete record class to reach getWidth,
 * getTimeoutMillis and getLabel.
 */
package news.money.market;

import java.util.Arrays;

import news.money.market.sports.CoordinateRecord;
import news.money.market.sports.SettingsProvider;
import news.money.market.sports.TimeoutRecord;
import news.money.market.technical.CompoundProvider;
import news.money.market.technical.CompoundRecord;

/** Sets template records on the providers and prints the copies they give. */
public class Example {
	public static void main(final String[] args) throws Exception {
		final CoordinateRecord coordinate = new CoordinateRecord(640, 480);
		// The data length is set before readFrom because it fixes how many bytes readFrom takes,
		// here two.
		coordinate.setDataLength(2);
		coordinate.readFrom(new byte[] { 2, -128 });
		final SettingsProvider settings = SettingsProvider.getInstance();
		settings.setCoordinateRecord(coordinate);
		settings.setTimeoutRecord(new TimeoutRecord(1500L));

		final CompoundRecord quote = new CompoundRecord(null, null, "quote");
		// With no header or body, setExtraSize(3) sizes the payload that readFrom fills.
		quote.setExtraSize(3);
		quote.readFrom(new byte[] { 1, 2, 3 });
		CompoundProvider.getInstance().setEntry(quote);

		final CoordinateRecord coordinateCopy = (CoordinateRecord) settings
				.getCoordinateRecord();
		final TimeoutRecord timeoutCopy = (TimeoutRecord) settings
				.getTimeoutRecord();
		final CompoundRecord quoteCopy = (CompoundRecord) CompoundProvider
				.getInstance().getEntry();

		System.out.println("coordinate " + coordinateCopy.getWidth() + "x"
				+ coordinateCopy.getHeight() + " bytes "
				+ Arrays.toString(coordinateCopy.toByteArray()));
		System.out.println("timeout " + timeoutCopy.getTimeoutMillis() + " ms");
		System.out.println("compound " + quoteCopy.getLabel() + " bytes "
				+ Arrays.toString(quoteCopy.toByteArray()));
	}
}
