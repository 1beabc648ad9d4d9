/*
 * Expects ValueMatcher to describe strings in double quotes, other values in angle brackets, and
 * null as the bare word null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ValueMatcherTest {
	private static String describe(Object value) {
		Description description = new Description();
		new ValueMatcher<>(value).describeTo(description);
		return description.toString();
	}

	@Test
	public void describesTheValueAndNull() {
		assertEquals("\"a\"", describe("a"));
		assertEquals("<42>", describe(42));
		assertEquals("null", describe(null));
	}
}
