package app.sdk.core.net.lib.http;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Percent-encodes URL parts and joins a base URL with query parameters. */
public final class UrlCanonicalizer {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private UrlCanonicalizer() {
    }

    /**
     * Encodes {@code input}: characters in {@code encodeSet}, controls and (if {@code asciiOnly})
     * non-ASCII are percent-encoded; '%' stays when {@code alreadyEncoded} and it starts a valid
     * escape (always when not {@code strict}); '+' is encoded when {@code plusIsSpace}.
     */
    public static String canonicalize(String input, String encodeSet, boolean alreadyEncoded, boolean strict,
                                      boolean plusIsSpace, boolean asciiOnly, Charset charset) {
        if (input == null) return null;
        if (charset == null) charset = StandardCharsets.UTF_8;
        String set = encodeSet == null ? "" : encodeSet;
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < input.length()) {
            int cp = input.codePointAt(i);
            int n = Character.charCount(cp);
            if (alreadyEncoded && (cp == '\t' || cp == '\n' || cp == '\f' || cp == '\r')) {
                // dropped, as in a URL
            } else if (cp == '+' && plusIsSpace) {
                out.append(alreadyEncoded ? "+" : "%2B");
            } else if (cp < 0x20 || cp == 0x7f || (cp >= 0x80 && asciiOnly) || set.indexOf(cp) != -1
                    || (cp == '%' && (!alreadyEncoded || (strict && !isEscape(input, i))))) {
                for (byte b : new String(Character.toChars(cp)).getBytes(charset)) {
                    out.append('%').append(HEX[(b >> 4) & 0xf]).append(HEX[b & 0xf]);
                }
            } else {
                out.appendCodePoint(cp);
            }
            i += n;
        }
        return out.toString();
    }

    private static boolean isEscape(String s, int pos) {
        return pos + 2 < s.length() && Character.digit(s.charAt(pos + 1), 16) != -1
                && Character.digit(s.charAt(pos + 2), 16) != -1;
    }

    /** Appends {@code query} (already encoded) to {@code baseUrl}. */
    public static String join(String baseUrl, String query) {
        if (query == null || query.isEmpty()) return baseUrl;
        return baseUrl + (baseUrl.indexOf('?') >= 0 ? "&" : "?") + query;
    }
}
