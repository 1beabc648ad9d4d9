/*
 * Expects closeQuietly to call close, swallow even an Error that close throws, and accept null
 * without throwing.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;

public class IoUtilsTest {
	@Test
	public void closesQuietlyEvenOnAnErrorAndIgnoresNull() {
		AtomicBoolean closed = new AtomicBoolean();
		IoUtils.closeQuietly(() -> {
			closed.set(true);
			throw new Error("close failed");
		});
		assertTrue(closed.get());
		IoUtils.closeQuietly(null);
	}
}
