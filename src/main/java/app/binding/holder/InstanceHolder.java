/*
 * Exposes one eagerly created instance; loading the class also runs a decoding call whose result
 * is discarded.
 */
package app.binding.holder;

import app.decode.Base64Decryptor;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();

    static {
        byte[] bytes = {};
        Base64Decryptor.decodeBase64Decrypt(bytes, 214);
    }
}
