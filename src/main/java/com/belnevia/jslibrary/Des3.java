package com.belnevia.jslibrary;

import android.util.Base64;

import com.belnevia.sdk.android.AbsApplication;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

import unnamed.MetaDataUtil;

/**
 * Triple-DES for the user name and password DetailActivity hands to the JS pages, which pass them
 * on to the hybrid server. The key is shared with that server, so it is not part of the code: it
 * is the manifest meta-data "des3Key" (24 characters). Without it encode throws, and the page gets
 * null.
 */
public class Des3 {

	private static final String ALGORITHM = "DESede";
	private static final String TRANSFORMATION = "DESede/ECB/PKCS5Padding";
	private static final String ENCODING = "UTF-8";
	private static final String META_KEY = "des3Key";

	/**
	 * Encrypts plainText (UTF-8) and returns the cipher text in Base64.
	 */
	public static String encode(String plainText) throws Exception {
		String key = MetaDataUtil.getMetaString(AbsApplication.getInstance(), META_KEY);
		// An absent or empty key fails here, before any cipher work, so the page gets null instead
		// of a result made with a wrong key.
		if (key == null || key.length() == 0) {
			throw new IllegalStateException("no des3Key meta-data");
		}
		SecretKeyFactory factory = SecretKeyFactory.getInstance(ALGORITHM);
		// DESedeKeySpec takes the first 24 bytes of the key's UTF-8 form and throws
		// InvalidKeyException when there are fewer.
		SecretKey secretKey = factory.generateSecret(new DESedeKeySpec(key.getBytes(ENCODING)));
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.ENCRYPT_MODE, secretKey);
		// PKCS5 padding rounds up to a multiple of 8 bytes: 5 bytes of text give 8, and 8 bytes
		// give 16.
		byte[] encrypted = cipher.doFinal(plainText.getBytes(ENCODING));
		// NO_WRAP keeps the Base64 on one line; 16 cipher bytes become 24 characters.
		return Base64.encodeToString(encrypted, Base64.NO_WRAP);
	}
}
