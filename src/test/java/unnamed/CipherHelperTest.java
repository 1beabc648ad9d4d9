/*
 * Checks that CipherHelper.generateIv returns one cipher block of bytes, 8 for triple DES and 16
 * for AES, whether the seed is text, empty or null, and that two calls with the same seed give
 * different bytes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import javax.crypto.Cipher;
import org.junit.Test;

public class CipherHelperTest {
	@Test
	public void ivIsOneRandomBlockOfTheCipher() throws Exception {
		Cipher des = Cipher.getInstance("DESede/CBC/PKCS5Padding");
		Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
		assertEquals(8, CipherHelper.generateIv(des, "seed").length);
		assertEquals(16, CipherHelper.generateIv(aes, "seed").length);
		assertEquals(16, CipherHelper.generateIv(aes, "").length);
		assertEquals(16, CipherHelper.generateIv(aes, null).length);
		assertFalse(Arrays.equals(CipherHelper.generateIv(aes, "seed"), CipherHelper.generateIv(aes, "seed")));
	}
}
