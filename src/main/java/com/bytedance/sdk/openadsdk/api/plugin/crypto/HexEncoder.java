/*
 * Turns bytes into lowercase hexadecimal text, two characters per byte with the high nibble first.
 * The one-argument form rejects null and delegates to the ranged form over the whole array.
 */
package com.bytedance.sdk.openadsdk.api.plugin.crypto;

import com.text.strings.StringDecoder;

import app.decode.Base64Decryptor;

public class HexEncoder {

    private final static char[] digits = {
            '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'
    };

    public static String toHex(byte[] data) {
        if (data == null) {
            throw new NullPointerException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 49));
        }
        return toHex(data, 0, data.length);
    }

    public static String toHex(byte[] data, int off, int len) {
        if (data == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, 54));
        }

        // Rejects a negative offset or a range that runs past the array end. A negative len passes
        // this check and makes the allocation below throw NegativeArraySizeException.
        if (off < 0 || off + len > data.length) {
            throw new IndexOutOfBoundsException();
        }

        char[] out = new char[len << 1];
        int j = 0;
        for (int i = 0; i < len; i++) {
            // Masking with 0xFF makes the byte unsigned. For example, byte -1 becomes 255, which
            // gives digits[15] twice, "ff".
            int v = data[i + off] & 0xFF;
            out[j++] = digits[v >> 4];
            out[j++] = digits[v & 0x0F];
        }

        return new String(out, 0, out.length);
    }
}
