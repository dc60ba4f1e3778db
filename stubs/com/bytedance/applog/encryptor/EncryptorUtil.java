// Stand-in for the applog analytics SDK's payload encryptor, which no registry serves: it encrypts nothing and
// answers null (the stand-in AppLog never asks for encrypted payloads).
package com.bytedance.applog.encryptor;

public final class EncryptorUtil {
    private EncryptorUtil() {
    }

    public static byte[] oO0oOOO0(byte[] data, int length) {
        return null;
    }
}
