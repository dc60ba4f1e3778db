/*
 * Converts a byte array to text by looking up two entries per byte in a 16-entry digit table, high
 * nibble first and low nibble second. The table is built once when the class loads, and the
 * process-name hashing and file-signature code both use bytesToHex.
 */
package com.qq.e.comm.managers.plugin;

import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

/**
 * 十六进制计算类
 *
 */
public class HexUtil {

    // 用来将字节转换成 16 进制表示的字符
    public static final String hexDigits[] = {Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 254), StringDecoder.decode(new byte[] {-127}, 230), Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 77), StringDecoder.decode(new byte[] {57}, 221), Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 225), StringDecoder.decode(new byte[] {-33}, 173), StringDecoder.decode(new byte[] {38}, 66), StringDecoder.decode(new byte[] {71}, 78), StringDecoder.decode(new byte[] {90}, 17), Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 73),

                                               StringDecoder.decode(new byte[] {-31}, 188), StringDecoder.decode(new byte[] {-78}, 138), Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 197), Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 129), Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 110), StringDecoder.decode(new byte[] {-36}, 165)};

    /**
     * 转换字节数组为16进制字串
     *
     * @param b 字节数组
     * @return 16进制字串
     */
    public static String bytesToHex(byte[] b) {
        StringBuffer result = new StringBuffer();
        int n;
        for (int i = 0; i < b.length; i++) {
            n = b[i];
            // Java bytes are signed, so adding 256 maps -128..-1 onto 128..255 and every value
            // falls in 0..255; for example, -1 becomes 255.
            if (n < 0)
                n = 256 + n;
            // Splitting n into n / 16 and n % 16 gives two table indexes in 0..15; 255 gives 15
            // and 15, and 0x3A (58) gives 3 and 10.
            int d1 = n / 16;
            int d2 = n % 16;
            result.append(hexDigits[d1] + hexDigits[d2]);
        }
        return result.toString();
    }
}
