/*
 * Encrypts a string with a symmetric cipher and returns the result as Base64 text, or null if any
 * step throws. The key and IV are the raw default-charset bytes of the two strings, so their
 * lengths must suit the cipher. The algorithm, transformation and text charset all come from
 * StringDecoder.
 */
package com.bytedance.sdk.openadsdk.api.plugin.crypto;

import android.util.Base64;

import com.text.strings.StringDecoder;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    public static String encrypt(String plainText, String iv, String key) {
        SecretKeySpec skey = new SecretKeySpec(key.getBytes(), StringDecoder.decode(new byte[]{}, 235));

        try {
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 203));

            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());

            cipher.init(Cipher.ENCRYPT_MODE, skey, ivParameterSpec);
            byte[] bytes = cipher.doFinal(plainText.getBytes(StringDecoder.decode(new byte[]{}, 32)));
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Throwable e) {
        }

        // Reached only after a caught failure, so callers cannot tell which step failed.
        return null;
    }

}
