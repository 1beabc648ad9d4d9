/*
 * Reads MethodLabel back by reflection, which needs run-time retention, and expects either the
 * given value or an empty default.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MethodLabelTest {
	@MethodLabel("x")
	void labelled() {}

	@MethodLabel
	void unlabelled() {}

	private String label(String method) throws Exception {
		return getClass().getDeclaredMethod(method).getAnnotation(MethodLabel.class).value();
	}

	@Test
	public void labelIsReadBackByReflectionWithEmptyDefault() throws Exception {
		assertEquals("x", label("labelled"));
		assertEquals("", label("unlabelled"));
	}
}
