/*
 * Tests check the defaults, equality and framework values of CoordinateRecord and TimeoutRecord,
 * and run one raw-byte check over both records. RawRecord names the raw-byte methods the two
 * records share. RawCoordinate and RawTimeout subclass the records without adding code, so the
 * inherited public methods satisfy the interface and assertRawBytes can drive both records the
 * same way.
 */
package news.money.market.sports;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import framework.core.error.EncodingException;
import framework.core.field.value.CoordinateValue;
import framework.core.field.value.TimeoutValue;

/** Values and raw bytes of CoordinateRecord and TimeoutRecord. */
public class RecordsTest {
	/** The raw-byte methods that both records have. */
	private interface RawRecord {
		void setDataLength(int length);

		int readFrom(byte[] argBuf, int argOffset) throws EncodingException;

		int writeTo(byte[] argBuf, int argOffset) throws EncodingException;

		byte[] toByteArray() throws EncodingException;
	}

	/** A CoordinateRecord seen through RawRecord; it adds nothing. */
	private static class RawCoordinate extends CoordinateRecord implements
			RawRecord {
	}

	/** A TimeoutRecord seen through RawRecord; it adds nothing. */
	private static class RawTimeout extends TimeoutRecord implements RawRecord {
	}

	@Test
	public void coordinateValues() {
		final CoordinateRecord record = new CoordinateRecord();
		// A default CoordinateRecord is 4 wide and 0 high.
		assertEquals(4, record.getWidth());
		assertEquals(0, record.getHeight());
		assertEquals(new CoordinateRecord(4, 0), record);
		// Equality looks at both width and height, so changing either one breaks it.
		assertNotEquals(new CoordinateRecord(4, 1), record);
		assertNotEquals(new CoordinateRecord(5, 0), record);
		// Neither null nor another type such as a String ever equals a record.
		assertFalse(record.equals(null));
		assertFalse(record.equals("4x0"));

		final CoordinateValue value = (CoordinateValue) new CoordinateRecord(
				7, 9).toCoordinate();
		assertEquals(7, value.getWidth());
		assertEquals(9, value.getHeight());
	}

	@Test
	public void timeoutValues() {
		assertEquals(4000L, new TimeoutRecord().getTimeoutMillis());
		// A negative timeout falls back to the 4000 ms default while zero is kept, so the cutoff
		// lies between -1 and 0.
		assertEquals(4000L, new TimeoutRecord(-1L).getTimeoutMillis());
		assertEquals(0L, new TimeoutRecord(0L).getTimeoutMillis());
		assertEquals(new TimeoutRecord(250L), new TimeoutRecord(250L));
		assertNotEquals(new TimeoutRecord(250L), new TimeoutRecord(251L));
		assertFalse(new TimeoutRecord().equals(null));
		assertFalse(new TimeoutRecord().equals(4000L));
		assertEquals(250L, ((TimeoutValue) new TimeoutRecord(250L)
				.toTimeoutObject()).getTimeoutMillis());
	}

	@Test
	public void rawBytes() throws EncodingException {
		assertRawBytes(new RawCoordinate());
		assertRawBytes(new RawTimeout());
	}

	/** Reads three bytes, writes them back and tries too short buffers. */
	private static void assertRawBytes(final RawRecord record)
			throws EncodingException {
		// Before setDataLength is called the record holds no bytes.
		assertArrayEquals(new byte[0], record.toByteArray());
		record.setDataLength(3);
		// Reading starts at offset 1 and takes three bytes, skipping the 9 on each side, and
		// returns that count.
		assertEquals(3, record.readFrom(new byte[] { 9, 1, 2, 3, 9 }, 1));
		assertArrayEquals(new byte[] { 1, 2, 3 }, record.toByteArray());

		final byte[] out = new byte[5];
		assertEquals(3, record.writeTo(out, 2));
		// Writing at offset 2 fills indexes 2 to 4 and leaves indexes 0 and 1 at zero.
		assertArrayEquals(new byte[] { 0, 0, 1, 2, 3 }, out);

		try {
			// Offset 2 plus 3 bytes needs 5 bytes, one more than this buffer holds, so writeTo
			// must throw EncodingException.
			record.writeTo(new byte[4], 2);
			fail("writeTo past the end");
		} catch (EncodingException expected) {
			// The buffer is too short.
		}

		try {
			// The same 5-byte need applies when reading, so readFrom must throw as well.
			record.readFrom(new byte[4], 2);
			fail("readFrom past the end");
		} catch (EncodingException expected) {
			// The buffer is too short.
		}
	}
}
