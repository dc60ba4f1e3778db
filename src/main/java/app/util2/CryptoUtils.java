/*
 * Hashing and random-identifier helpers. digest runs MessageDigest with a named algorithm, toHex
 * renders the result as uppercase hex, and digestToHex, shortHash, combinedHash and randomId build
 * on those two. Algorithm names and format patterns come from StringDecoder or Base64Decryptor at
 * call time. Failures are caught and turn into an empty string, null or a fallback value instead
 * of an exception.
 */
package app.util2;

import com.t.n.StringDecoder;

import app.cache.live.ApiConstants;
import app.decode.Base64Decryptor;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

public class CryptoUtils {
    /**
     * Seeded from nanoTime; randomId draws its id length from it.
     */
    public static Random random = new Random(System.nanoTime());
    public static final char[] HEX_CHARS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static String shortHash(String input) {
        // The decoded pattern combines ApiConstants.salt with the input before hashing; if
        // digestToHex returns fewer than 16 characters, such as "" on failure, substring throws.
        String formatted = String.format(Locale.getDefault(), Base64Decryptor.decodeBase64Decrypt(new byte[0], 54), ApiConstants.salt, input);
        formatted = digestToHex(formatted);
        return formatted.toLowerCase().substring(0, 16);
    }

    public static String toHex(byte[] bytes) {
        String result = "";

        String hex;
        done: {
            // Null or empty input yields "".
            if(bytes != null) {
                int length = bytes.length;
                if(length > 0) {
                    char[] chars = new char[length << 1];
                    int pos = 0;

                    for(int i = 0; i < length; ++i) {
                        int next = pos + 1;
                        // The & 15 mask removes sign extension, so byte 0xA7 (-89) gives -6 & 15 =
                        // 10 ('A'), then -89 & 15 = 7, producing "A7".
                        chars[pos] = HEX_CHARS[bytes[i] >> 4 & 15];
                        pos = next + 1;
                        chars[next] = HEX_CHARS[bytes[i] & 15];
                    }

                    result = new String(chars);
                    hex = result;
                    break done;
                }
            }

            hex = result;
        }

        return hex;
    }

    public static String digestToHex(String input) {
        // Hashes the platform-default encoding of the input; null or empty input, a null digest
        // (toHex(null) is "") or a thrown exception all leave "".
        String result = "";
        if(input != null) {
            int length = input.length();
            if(length > 0) {
                byte[] bytes = input.getBytes();
                if(bytes != null) {
                    length = bytes.length;
                    if(length > 0) {
                        try {
                            String algorithm = StringDecoder.decode(new byte[0], 207);
                            bytes = digest(bytes, algorithm);
                            result = toHex(bytes);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        return result;
    }

    public static String randomId() {
        boolean enabled = true;

        // Reads a Boolean field by reflection from a class named by decoded strings; any failure,
        // including unboxing a null value, leaves enabled true.
        try {
            String className = StringDecoder.decode(new byte[0], 201);
            Reflector reflector = Reflector.forName(className);
            String fieldName = StringDecoder.decode(new byte[0], 90);
            reflector.selectField(fieldName);
            enabled = (Boolean)reflector.getFieldValue();
        } catch (Throwable e) {
            ;
        }

        if(!enabled) {
            return "";
        } else {
            // nextInt(7) gives 0 to 6, so the id is 6 to 12 characters long.
            int extra = random.nextInt(7);
            int length = extra + 6;

            String id;
            shortened: {
                try {
                    id = UUID.randomUUID().toString();
                    id = digestToHex(id);
                    int idLength = id.length();
                    // A longer hex digest is cut to length; a shorter one, such as "" after failed
                    // hashing, is returned as is.
                    if(idLength > length) {
                        break shortened;
                    }
                } catch (Throwable e) {
                    // Falls back to the length as text, e.g. "9".
                    return "" + length;
                }

                return id;
            }

            id = id.substring(0, length);
            return id;
        }
    }

    public static byte[] digest(byte[] data, String algorithm) {
        // Null or empty data, or any failure such as an unknown algorithm name, returns null.
        byte[] result = null;
        if(data != null) {
            int length = data.length;
            if(length > 0) {
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
                    messageDigest.update(data);
                    result = messageDigest.digest();
                } catch (Throwable e) {
                    result = null;
                }
            }
        }

        return result;
    }

    public static String uuidSuffix() {
        try {
            String uuid = UUID.randomUUID().toString();
            // Characters 1 to 3 plus the last four: "123e4567-e89b-12d3-a456-426614174000" gives
            // "23e" + "4000" = "23e4000".
            uuid = uuid.substring(1, 4) + uuid.substring(uuid.length() - 4);
            return uuid;
        } catch (Throwable e) {
            return String.valueOf(System.currentTimeMillis());
        }
    }

    public static String combinedHash(String... parts) {
        String empty = "";
        int count = parts.length;
        String result = empty;
        if(count > 0) {
            try {
                // Nulls are dropped and the rest sorted, so argument order does not change the
                // hash: ("b", "a") and ("a", "b") both digest "ab"; all null or all empty parts
                // give "".
                ArrayList sorted = new ArrayList();
                int length = parts.length;

                for(int i = 0; i < length; ++i) {
                    String part = parts[i];
                    if(part != null) {
                        sorted.add(part);
                    }
                }

                Collections.sort(sorted);
                StringBuilder builder = new StringBuilder();
                Iterator iterator = sorted.iterator();

                while(iterator.hasNext()) {
                    builder.append((String)iterator.next());
                }

                byte[] bytes = builder.toString().getBytes();
                if(bytes != null) {
                    int size = bytes.length;
                    if(size > 0) {
                        String algorithm = Base64Decryptor.decodeBase64Decrypt(new byte[0], 209);
                        bytes = digest(bytes, algorithm);
                        result = toHex(bytes);
                        return result;
                    }
                }

                result = empty;
            } catch (Throwable e) {
                return empty;
            }
        }

        return result;
    }

    /** The digest of the app's signing certificate, sent with the content server's requests. */
    public static String getSignature() {
        return app.reflect.helper.ActivityHost.getInstance().getSignature();
    }

    /** A fresh random token for a request. */
    public static String generateToken() {
        return randomId();
    }
}
