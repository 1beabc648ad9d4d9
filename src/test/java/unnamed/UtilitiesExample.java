/*
 * Prints an AES IV from an empty seed, a scaled number from an array, the IO pool sizes and a
 * thread name, the result of a failing close, main's own label and a matcher's description.
 */
package unnamed;

import java.io.StringReader;
import java.util.Arrays;
import javax.crypto.Cipher;

/** Runs each small utility once and prints what it gives. */
public class UtilitiesExample {
	@MethodLabel("example")
	public static void main(String[] args) throws Exception {
		byte[] iv = CipherHelper.generateIv(Cipher.getInstance("AES/CBC/PKCS5Padding"), "");
		System.out.println("IV (" + iv.length + " bytes): " + Arrays.toString(iv));

		// Only the first number counts, so 2.5 times 100 prints 250.0.
		float value = FloatReader.INSTANCE.convert(new JsonReader(new StringReader("[2.5, 9]")), 100);
		System.out.println("[2.5, 9] x 100: " + value);

		IoThreadPolicy policy = new IoThreadPolicy();
		policy.configure();
		System.out.println("IO pool: core " + policy.corePoolSize + ", max " + policy.maxPoolSize
				+ ", thread " + policy.executor.newThread(() -> {}).getName());

		IoUtils.closeQuietly(() -> { throw new Error("close failed"); });
		System.out.println("closeQuietly: an Error from close was dropped");

		String label = UtilitiesExample.class.getMethod("main", String[].class).getAnnotation(MethodLabel.class).value();
		System.out.println("label of main: " + label);

		Description description = new Description();
		new ValueMatcher<>("calendar").describeTo(description);
		System.out.println("described: " + description);
	}
}
