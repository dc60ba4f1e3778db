/*
 * Wraps javax.crypto to encrypt and decrypt byte arrays with a key made from a string secret,
 * returning null instead of throwing on any failure. Decryption only reverses encryption when both
 * sides resolve to the same key algorithm and transformation and the secret yields the same bytes.
 */
package app.util2;

import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symmetric encryption helpers keyed by a string secret.
 */
public class CipherUtil {

    /**
     * Encrypts data with the given secret; returns null on failure.
     */
    public static byte[] encrypt(byte[] data, String secret) {
        try {

            // secret.getBytes() uses the platform default charset, and a key length the algorithm
            // rejects makes init throw, which ends in null.
            SecretKeySpec rawKey = new SecretKeySpec(secret.getBytes(),StringDecoder.decode(new byte[]{},238));
            Cipher cipher = Cipher.getInstance(Base64Decryptor.decodeBase64Decrypt(new byte[]{},204));
            cipher.init(Cipher.ENCRYPT_MODE, rawKey);
            return cipher.doFinal(data);

        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Encodes the string with a named charset, then delegates; a null data or an unknown charset
     * is caught and returns null.
     */
    public static byte[] encryptString(String data, String secret) {
        try {
            return encrypt(data.getBytes(Base64Decryptor.decodeBase64Decrypt(new byte[]{},254)), secret);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Decrypts data with the given secret; returns null on failure.
     */
    public static byte[] decrypt(byte[] encryption, String secret) {
        try {

            // A null secret throws here and is caught, so the result is null rather than an
            // exception.
            SecretKeySpec rawKey = new SecretKeySpec(secret.getBytes(),StringDecoder.decode(new byte[]{},185));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{},196));
            cipher.init(Cipher.DECRYPT_MODE, rawKey);
            return cipher.doFinal(encryption);

        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}
