/*
 * Builds an encrypted, version-tagged token from a JSON payload. buildToken draws 16 random bytes
 * as a 32-character hex id and 8 bytes as a 16-character id. It encrypts the text through
 * AesCipher and prefixes "3" plus both ids, which is everything needed to rebuild the key and IV.
 * encryptPayload puts that token and the number 3 into a new JSONObject under decoded keys. When
 * the token is empty or a put throws, it stores the plain JSON text with 0 instead.
 */
package com.bytedance.sdk.openadsdk.api.plugin.crypto;

import android.os.Build;
import android.text.TextUtils;

import com.bytedance.JProtect;
import com.text.strings.StringDecoder;

import java.security.SecureRandom;
import java.util.Random;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public class TokenBuilder {
    @JProtect
    public static String buildToken(String plainText) {
        if (TextUtils.isEmpty(plainText)) {
            return plainText;
        }

        // The key is the long id with its halves swapped; the short id serves as IV.
        String idLong = TokenBuilder.generateLongId();
        String swappedId = TokenBuilder.swapHalves(idLong, 32);

        String idShort = TokenBuilder.generateShortId();
        String encrypt = null;
        if (swappedId != null && idShort != null) {
            encrypt = AesCipher.encrypt(plainText, idShort, swappedId);
        }

        // Layout is "3", then 32 long-id characters, then 16 short-id characters, then the Base64
        // ciphertext. Any null part appears as the text "null".
        return "3" + idLong + idShort + encrypt;
    }

    public static String generateLongId() {
        String randomHex = randomHex(16);
        // Sixteen bytes always hex-encode to 32 characters, so this returns null only when
        // randomHex itself returned null.
        if (randomHex == null || randomHex.length() != 32) {
            return null;
        }

        return randomHex;
    }

    public static String swapHalves(String id, int totalLength) {
        if (id == null || id.length() != totalLength) {
            return null;
        }

        // Example: with totalLength 4, "abcd" splits into "ab" and "cd" and is returned as "cdab".
        int half = totalLength / 2;
        String right = id.substring(half, totalLength);
        String left = id.substring(0, half);
        return right + left;
    }

    public static String generateShortId() {
        String randomHex = TokenBuilder.randomHex(8);
        if (randomHex == null || randomHex.length() != 16) {
            return null;
        }

        return randomHex;
    }

    /**
     * Yields 2 × nBytes hex characters, or null if drawing or encoding throws. A negative nBytes
     * throws at allocation and so also yields null.
     */
    public static String randomHex(int nBytes) {
        Random random = newSecureRandom();

        try {
            byte[] bytes = new byte[nBytes];
            random.nextBytes(bytes);
            return HexEncoder.toHex(bytes);
        } catch (Exception e) {
            return null;
        }
    }

    private static SecureRandom newSecureRandom() {
        // getInstanceStrong exists from API 26 on. If it throws, or on older versions, a default
        // SecureRandom is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                return SecureRandom.getInstanceStrong();
            } catch (Throwable ignore) {
                return new SecureRandom();
            }
        }
        return new SecureRandom();
    }

    @JProtect
    public static JSONObject encryptPayload(JSONObject json) {
        JSONObject result = new JSONObject();

        // A null payload gives an empty object, never null.
        if (json == null) {
            return result;
        }

        try {
            String token = TokenBuilder.buildToken(json.toString());
            if (!TextUtils.isEmpty(token)) {
                result.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 77), token);
                result.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 22), 3);
            } else {
                // Fallback branch: the unencrypted JSON text is stored, paired with 0 rather than
                // 3.
                result.put(StringDecoder.decode(new byte[]{}, 145), json.toString());
                result.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 10), 0);
            }
        } catch (Throwable e) {
            // If building the token or any put throws, the plain JSON text and 0 are stored
            // instead. Entries already put before the failure stay in the result.
            try {
                result.put(StringDecoder.decode(new byte[]{}, 154), json.toString());
                result.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 93), 0);
            } catch (Throwable ignore) {
            }
        }
        return result;
    }
}
