package app.util2;

import android.text.TextUtils;
import android.util.Base64;

/**
 * Reads the draw page's awake token: its header's length in digits, the header, then the Base64 of the page's
 * JSON encrypted ({@link CipherUtil}) under the header's short hash. Gives null where the token is not of that form.
 */
public class TokenDecoder {
    public static volatile TokenDecoder instance;

    public static TokenDecoder getInstance() {
        if (instance == null) {
            synchronized (TokenDecoder.class) {
                if (instance == null) {
                    instance = new TokenDecoder();
                }
            }
        }
        return instance;
    }

    /** The start of a token's header: its version and kind, written one after the other. */
    public String buildPrefix(int version, int kind) {
        return String.valueOf(version) + kind;
    }

    public String decodeToken(String token) {
        if (TextUtils.isEmpty(token)) {
            return null;
        }
        int digits = 0;
        while (digits < token.length() && Character.isDigit(token.charAt(digits))) {
            digits++;
        }
        if (digits == 0) {
            return null;
        }
        int headerEnd;
        try {
            headerEnd = digits + Integer.parseInt(token.substring(0, digits));
        } catch (NumberFormatException e) {
            return null;
        }
        if (headerEnd >= token.length()) {
            return null;
        }
        String header = token.substring(digits, headerEnd);
        try {
            byte[] plain = CipherUtil.decrypt(Base64.decode(token.substring(headerEnd), Base64.DEFAULT), CryptoUtils.shortHash(header));
            return plain == null ? null : new String(plain, "UTF-8");
        } catch (Throwable e) {
            return null;
        }
    }
}
