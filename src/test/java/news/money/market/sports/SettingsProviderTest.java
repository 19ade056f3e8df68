/*
 * Tests that the singleton SettingsProvider hands out default records once its templates are
 * cleared with null, and equal but distinct copies once templates are set.
 */
package news.money.market.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

/** Copies of the templates that SettingsProvider holds. */
public class SettingsProviderTest {
	@Test
	public void handsOutDefaultsThenCopiesOfTemplates() {
		final SettingsProvider provider = SettingsProvider.getInstance();
		// The provider is shared by every test, so templates left behind by other code are cleared
		// first.
		provider.setCoordinateRecord(null);
		provider.setTimeoutRecord(null);
		assertEquals(new CoordinateRecord(), provider.getCoordinateRecord());
		assertEquals(new TimeoutRecord(), provider.getTimeoutRecord());

		final CoordinateRecord coordinate = new CoordinateRecord(3, 8);
		final TimeoutRecord timeout = new TimeoutRecord(90L);
		provider.setCoordinateRecord(coordinate);
		provider.setTimeoutRecord(timeout);
		assertEquals(coordinate, provider.getCoordinateRecord());
		// assertNotSame shows that each get returns a new object rather than the template itself.
		assertNotSame(coordinate, provider.getCoordinateRecord());
		assertEquals(timeout, provider.getTimeoutRecord());
		assertNotSame(timeout, provider.getTimeoutRecord());
	}
}
