/*
 * Tests FloatReader.INSTANCE.convert on JsonReader input built from strings: it should scale the
 * next number by the factor, take only an array's first number, and throw IllegalStateException on
 * a boolean.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.StringReader;
import org.junit.Test;

public class FloatReaderTest {
	private static JsonReader json(String text) {
		return new JsonReader(new StringReader(text));
	}

	@Test
	public void scalesTheNextNumber() throws Exception {
		assertEquals(250.0f, FloatReader.INSTANCE.convert(json("2.5"), 100), 0f);
	}

	@Test
	public void takesTheFirstNumberOfAnArrayAndSkipsTheRest() throws Exception {
		JsonReader reader = json("{\"s\": [3, [4], 7], \"t\": 1}");
		reader.beginObject();
		reader.nextName();
		assertEquals(6.0f, FloatReader.INSTANCE.convert(reader, 2), 0f);
		// Reading "t" here shows that the nested [4] and the 7 were skipped up to the array's end.
		assertEquals("t", reader.nextName());
	}

	@Test
	public void refusesWhatIsNoNumber() {
		assertThrows(IllegalStateException.class, () -> FloatReader.INSTANCE.convert(json("true"), 1));
	}
}
