/*
 * Tests CompoundRecord against BytesField doubles: a 2-byte body, a 3-byte header and 2 extra
 * payload bytes. Between them the tests cover the read order, the descriptor built from the
 * header's and body's values, the copies handed out by the singleton CompoundProvider, and a
 * refused clone. A refused clone gives null and writes an ERROR line naming CompoundRecord to
 * standard error.
 */
package news.money.market.technical;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import framework.core.error.EncodingException;
import framework.core.message.MessageException;
import framework.core.record.descriptor.Descriptor;

/** Encoding, descriptor and copies of CompoundRecord, and CompoundProvider. */
public class CompoundRecordTest {
	/** Body of 2 bytes, header of 3 bytes, payload of 2 bytes. */
	private final BytesField body = new BytesField(2);
	private final BytesField header = new BytesField(3);
	private final CompoundRecord record = new CompoundRecord(header, body,
			"quote");

	{
		// JUnit builds a new instance for each test, so every test starts from this fresh 7-byte
		// layout.
		record.setExtraSize(2);
	}

	@Test
	public void readsAndWritesBodyHeaderPayload() throws EncodingException {
		// The size is 2 body bytes plus 3 header bytes plus 2 payload bytes, which makes 7.
		assertEquals(7, record.computeSize());
		// Offset 1 skips the leading 9. The body takes 1 and 2, the header 3 to 5 and the payload
		// 6 and 7, although the constructor lists the header first.
		assertEquals(7, record.readFrom(new byte[] { 9, 1, 2, 3, 4, 5, 6, 7 },
				1));
		assertArrayEquals(new byte[] { 1, 2 }, body.data);
		assertArrayEquals(new byte[] { 3, 4, 5 }, header.data);
		assertArrayEquals(new byte[] { 1, 2, 3, 4, 5, 6, 7 },
				record.toByteArray());

		try {
			// Six bytes fill the body and the header but leave no room for the two-byte payload.
			record.readFrom(new byte[6]);
			fail("payload past the end");
		} catch (EncodingException expected) {
			// The buffer holds body and header but not the payload.
		}
	}

	@Test
	public void describesHeaderBodyAndLabel() throws MessageException {
		final Descriptor descriptor = record.toDescriptor();
		assertSame(header.value, descriptor.getHeader());
		assertSame(body.value, descriptor.getBody());
		assertEquals("quote", descriptor.getLabel());
	}

	@Test
	public void providerHandsOutEmptyRecordThenCopies()
			throws EncodingException {
		final CompoundProvider provider = CompoundProvider.getInstance();
		// A null template makes the provider hand out a record with no label and no bytes.
		provider.setEntry(null);
		final CompoundRecord empty = (CompoundRecord) provider.getEntry();
		assertNull(empty.getLabel());
		assertArrayEquals(new byte[0], empty.toByteArray());

		record.readFrom(new byte[] { 1, 2, 3, 4, 5, 6, 7 });
		provider.setEntry(record);
		final CompoundRecord copy = (CompoundRecord) provider.getEntry();
		assertEquals("quote", copy.getLabel());
		// The copy gets its own label string, header and body, yet encodes the same bytes.
		assertNotSame(record.getLabel(), copy.getLabel());
		assertNotSame(header, copy.getHeader());
		assertNotSame(body, copy.getBody());
		assertArrayEquals(record.toByteArray(), copy.toByteArray());
	}

	@Test
	public void logsAndGivesNullWhenBodyRefusesCopy() {
		body.refuseClone = true;
		final PrintStream err = System.err;
		final ByteArrayOutputStream logged = new ByteArrayOutputStream();
		// Standard error is swapped so the log line can be read, then restored in finally so later
		// output is not lost.
		System.setErr(new PrintStream(logged, true));

		try {
			assertNull(record.clone());
		} finally {
			System.setErr(err);
		}

		assertTrue(logged.toString().contains(
				"ERROR " + CompoundRecord.class.getName()));
	}
}
