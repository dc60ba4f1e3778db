/*
 * Checks a file against a signature. The file's digest is hashed to hex, the Base64 signature is
 * decrypted with a built-in public key, and the two texts are compared. The key is parsed once per
 * instance, and Holder keeps a single lazily created instance. Every failure path returns false
 * instead of throwing.
 */
package com.qq.e.comm.managers.plugin;

import android.text.TextUtils;
import android.util.Base64;

import com.qq.e.comm.util.GDTLogger;
import com.text.codec.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public class SignatureVerifier {
    /**
     * Set to false when parsing the key throws, which makes every later verifySignature call
     * return false.
     */
    public final boolean keyAvailable;
    public PublicKey publicKey;
    public static final byte[] emptyBytes = {};

    public SignatureVerifier() {
        boolean available = true;
        try {
            this.publicKey = parsePublicKey(StringDecoder.decode(new byte[] {}, 193));
        } catch (Throwable thr) {
            available = false;
        }
        this.keyAvailable = available;
    }

    /**
     * Missing files are rejected at once. The file is read in 16 KB chunks into the digest, and
     * any read or digest error leaves fileDigest empty, which verifySignature rejects.
     */
    public boolean verifyFile(String signature, File f) {
        if (f == null || !f.exists()) {
            return false;
        }
        String fileDigest = "";

        if (f.exists()) {
            FileInputStream inputStream = null;
            try {
                MessageDigest digest = MessageDigest.getInstance(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 187));
                inputStream = new FileInputStream(f);
                byte[] buffer = new byte[16384];
                int n;
                while ((n = inputStream.read(buffer)) > 0) {
                    digest.update(buffer, 0, n);
                }
                fileDigest = HexUtil.bytesToHex(digest.digest());
            } catch (Exception e) {
            } finally {
                if (null != inputStream) {
                    try {
                        inputStream.close();
                    } catch (Exception e) {
                        //do nothing
                    }
                }
            }
        }

        return verifySignature(signature, fileDigest);
    }

    /**
     * Returns true only when the trimmed text decrypted from the signature equals expected
     * exactly. An empty expected value, an unavailable key, or any decryption error gives false.
     */
    public boolean verifySignature(String signature, String expected) {
        if (TextUtils.isEmpty(expected)) {
            return false;
        }
        if (!keyAvailable) {
            return false;
        }
        String decrypt = null;
        if (publicKey != null) {
            byte[] dec = Base64.decode(signature, Base64.DEFAULT);
            try {
                String transformation = new String(emptyBytes, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 18));
                Cipher c = Cipher.getInstance(transformation);
                c.init(Cipher.DECRYPT_MODE, publicKey);
                byte[] d = c.doFinal(dec);
                decrypt = new String(d, StringDecoder.decode(new byte[] {}, 168)).trim();
            } catch (Throwable thr) {
                GDTLogger.d(StringDecoder.decode(new byte[] {}, 155));
                decrypt = null;
            }
        }
        // If decryption failed, decrypt is null and equals returns false.
        boolean result = expected.equals(decrypt);
        // The outcome, the expected text and the decrypted text are all written to the debug log.
        StringBuilder log = new StringBuilder();
        TextBuilders.appendDecodedBoolean(new byte[] {}, 240, log, result);

        TextBuilders.appendDecodedString(new byte[] {}, 137, log, expected);

        log.append(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 133));
        log.append(decrypt);
        GDTLogger.d(log.toString());
        return result;
    }

    /**
     * The text is Base64-decoded into an X.509 public key spec. Three known failures become plain
     * Exceptions with fixed messages, and any other exception passes through unchanged.
     */
    public final PublicKey parsePublicKey(String publicKeyStr) throws Exception {
        try {
            byte[] buffer = Base64.decode(publicKeyStr, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(new byte[] {}, 27));
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
            return keyFactory.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception(StringDecoder.decode(new byte[] {}, 121));
        } catch (InvalidKeySpecException e) {
            throw new Exception(StringDecoder.decode(new byte[] {}, 161));
        } catch (NullPointerException e) {
            throw new Exception(StringDecoder.decode(new byte[] {}, 201));
        }
    }

    /**
     * INSTANCE is built when Holder is first accessed, not when SignatureVerifier loads, and JVM
     * class initialization ensures it is created only once.
     */
    public static final class Holder {
        public static final SignatureVerifier INSTANCE = new SignatureVerifier();
    }
}
