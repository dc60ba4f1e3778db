/*
 * Turns a byte array into a string of two characters per byte, each taken from HEX_DIGITS by
 * nibble value.
 */
package app.device4;

import app.decode.Base64Decryptor;

/**
 * 十六进制编码工具类
 */
public class HexUtil {
    public final static char[] HEX_DIGITS =

            {(char) 0x30, (char) 0x31, (char) 0x32,
                    (char) 0x33, (char) 0x34, (char) 0x35, (char) 0x36, (char) 0x37, (char) 0x38,
                    (char) 0x39, (char) 0x61, (char) 0x62, (char) 0x63, (char) 0x64, (char) 0x65, (char) 0x66};


    /**
     * A null array throws NullPointerException with a decoded message. Offset is fixed at 0 and
     * length is the whole array, so every byte is converted.
     */
    public static String toHex(byte[] data) {
        if (data == null) {
            throw new NullPointerException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 99));
        }

        int offset = 0;
        int length = data.length;
        if (offset + length > data.length) {
            throw new IndexOutOfBoundsException();
        } else {
            char[] chars = new char[length * 2];
            int pos = 0;

            for (int i = 0; i < length; ++i) {
                byte b = data[i + offset];
                // Masking with 255 maps the signed byte to 0–255, so both nibble indices stay
                // within 0–15. Example: byte -86 gives 170, so the high index is 10 and the low
                // index is 10.
                int value = b & 255;
                chars[pos++] = HEX_DIGITS[value >> 4];
                chars[pos++] = HEX_DIGITS[value & 15];
            }

            return new String(chars, 0, pos);
        }
    }
}
