/*
 * Builds an initialization vector as long as the cipher's block size by XORing SecureRandom bytes
 * with bytes derived from the given string.
 */
package unnamed;

import android.text.TextUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;

public class CipherHelper {
	public static byte[] generateIv(Cipher cipher, String iv) {
		SecureRandom random = new SecureRandom();
		int blockSize = cipher.getBlockSize();
		int count = blockSize * 2;
		byte[] iv2 = new byte[count];
		byte[] iv1 = new byte[blockSize];
		// A null or empty string becomes a random double's text, so the modulo below never divides
		// by zero.
		if(TextUtils.isEmpty(iv)) {
			iv = String.valueOf(random.nextDouble());
		}
		random.nextBytes(iv1);
		for(int i = 1; i < count; i++) {
			iv2[i] = (byte) (iv.codePointAt(i % iv.length()) & 0x7F);
			if(i >= blockSize)
				iv2[i] = (byte) (iv2[0] & iv2[i]);
		}
		for(int j = 0; j < blockSize; j++) {
			iv1[j] = (byte) (iv1[j] ^ iv2[blockSize + j]);
		}
		return iv1;
	}
}
