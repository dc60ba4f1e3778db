/*
 * Downloads a URL over HttpURLConnection and returns the response body as a String, or null on any
 * failure. getHtmlToBase sets the request up, checks for status 200, then passes the Content-Type
 * header to ContentTypeParser, which builds a MimeType whose HeaderParams hold the parameters, to
 * choose a charset. StreamReader reads the body, unzipping it with GZIP when a response header
 * matches, and caps its size. When Content-Type carries a marker, the body is XOR-unmasked before
 * it is decoded with that charset. HeaderParseException reports malformed Content-Type text and is
 * caught inside ContentTypeParser, so bad headers only fall back to the default charset.
 */
package app.sdk.core.live.module.net;

import android.text.TextUtils;
import android.util.Pair;

import com.text.codec.StringDecoder;

import java.io.EOFException;
import java.io.Externalizable;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import app.sdk.base.Callback2;
import app.sdk.base.SdkHost;
import app.cache.live.AppContextHolder;
import app.util3.SystemUtils;

public class HttpTextFetcher implements Callback2 {
    /**
     * Returns null for an empty URL, when offline, on a non-200 status, on an empty or oversized
     * body, or on any Throwable, and disconnects the connection on every path. A null sdkHost
     * skips the connectivity check, so the request is tried even without a network. The request
     * method, header names and header values all come from decoder calls.
     */
    public String getHtmlToBase(SdkHost sdkHost, String urlString, Map<String, String> map) {
        if (TextUtils.isEmpty(urlString)) {
            return null;
        }
        if (sdkHost != null && !SystemUtils.isNetworkConnected(AppContextHolder.context)) {
            return null;
        }
        HttpURLConnection httpURLConnection = null;
        String result;
        try {
            URL url = new URL(urlString);
            String requestMethod = StringDecoder.decode(new byte[0], 137);
            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setRequestMethod(requestMethod);
            httpURLConnection.setConnectTimeout(15000);
            httpURLConnection.setReadTimeout(15000);
            httpURLConnection.setInstanceFollowRedirects(true);
            httpURLConnection.setRequestProperty(StringDecoder.decode(new byte[0], 139), Base64Decryptor.decodeBase64Decrypt(new byte[0], 120));
            // The second header's value is a fixed decoded prefix plus a suffix chosen by whether
            // the URL starts with a decoded prefix.
            String headerSuffix = urlString.startsWith(Base64Decryptor.decodeBase64Decrypt(new byte[0], 74)) ? StringDecoder.decode(new byte[0], 110) : Base64Decryptor.decodeBase64Decrypt(new byte[0], 214);
            httpURLConnection.setRequestProperty(StringDecoder.decode(new byte[0], 172), Base64Decryptor.decodeBase64Decrypt(new byte[0], 209) + headerSuffix);
            int responseCode = httpURLConnection.getResponseCode();
            // A non-200 status is thrown rather than returned so that the catch block below does
            // the disconnect and returns null.
            if (responseCode != 200) {
                throw new IOException(Base64Decryptor.decodeBase64Decrypt(new byte[0], 28) + responseCode);
            }
            InputStream inputStream = httpURLConnection.getInputStream();
            // The body is unzipped only when this header's value exactly equals the decoded value;
            // a missing header gives false because equals(null) is false.
            boolean gzipped = Base64Decryptor.decodeBase64Decrypt(new byte[0], 83).equals(httpURLConnection.getHeaderField(Base64Decryptor.decodeBase64Decrypt(new byte[0], 15)));
            String contentType = httpURLConnection.getHeaderField(Base64Decryptor.decodeBase64Decrypt(new byte[0], 220));
            boolean masked = false;
            if (contentType != null) {
                // Masking needs two markers: the first is found anywhere in the header, and the
                // second is searched from that position plus the length of a third decoded string.
                // Masking is on only when the second search hits an index above zero.
                int index = contentType.indexOf(Base64Decryptor.decodeBase64Decrypt(new byte[0], 202));
                if (index >= 0) {
                    index = contentType.indexOf(StringDecoder.decode(new byte[0], 154), StringDecoder.decode(new byte[0], 15).length() + index);
                }
                if (index > 0) {
                    masked = true;
                }
            }
            Pair<String, String> mimeAndCharset = ContentTypeParser.parseCharset(contentType);
            String charsetName;
            String candidate;
            // A charset is used only if the header named one and the platform supports it;
            // otherwise a decoded default name is used, so an unknown charset never reaches new
            // String.
            if (mimeAndCharset == null || (candidate = mimeAndCharset.second) == null || !Charset.isSupported(candidate)) {
                charsetName = null;
            } else {
                charsetName = mimeAndCharset.second;
            }
            if (charsetName == null) {
                charsetName = StringDecoder.decode(new byte[0], 20);
            }
            // Single-element array that lets readBytes report how many bytes of its returned
            // buffer are valid, since the buffer is usually larger than the data.
            int[] lengthOut = {0};
            byte[] body;
            if (inputStream != null) {
                try {
                    body = StreamReader.readBytes(gzipped, -1, inputStream, lengthOut);
                } catch (Exception e) {
                    try {
                        httpURLConnection.disconnect();
                    } catch (Throwable ignored) {
                    }
                    throw e;
                }
                if (body == null || lengthOut[0] <= 0) {
                    body = null;
                }
            } else {
                body = null;
            }
            // Also rejects a count larger than the buffer, so the XOR loop and new String stay
            // inside the array.
            if (body == null || lengthOut[0] <= 0 || lengthOut[0] > body.length) {
                try {
                    httpURLConnection.disconnect();
                } catch (Exception ignored) {
                }
                return null;
            }
            if (masked) {
                // Only the first lengthOut[0] bytes are unmasked; the unused tail of the buffer is
                // left as it is.
                int length = lengthOut[0];
                if (length > 0) {
                    // Unmask the body with a repeating 4-byte XOR key.
                    byte[] key = {0, 0, 0, 0};
                    for (int i = 0; i < length; i++) {
                        body[i] ^= key[i % 4];
                    }
                }
            }
            // Decodes only the valid prefix of the buffer, for example 9000 bytes out of a
            // 16384-byte buffer.
            result = new String(body, 0, lengthOut[0], charsetName);
        } catch (Throwable th) {
            th.printStackTrace();
            if (httpURLConnection != null) {
                try {
                    httpURLConnection.disconnect();
                } catch (Exception ignored) {
                }
            }
            return null;
        }
        // Reached only after result is set, so httpURLConnection is non-null here.
        try {
            httpURLConnection.disconnect();
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Checked exception that the MimeType and HeaderParams parsers throw for malformed header
     * text.
     */
    public static class HeaderParseException extends Exception {
        public HeaderParseException(String message) {
            super(message);
        }
    }

    public static class StreamReader {
        /**
         * A maxBytes of zero or less becomes 5242880 (5 × 1048576), and any limit below 1048576 is
         * raised to 1048576, so the effective cap is at least 1 MiB. Returns null if more than the
         * cap is read or if nothing is read. Otherwise it returns the whole buffer and writes the
         * valid byte count to lengthOut[0]. It closes the stream on every path, and when gzipped
         * that close also reaches the wrapped raw stream.
         */
        public static byte[] readBytes(boolean gzipped, int maxBytes, InputStream inputStream, int[] lengthOut) throws IOException {
            if (maxBytes <= 0) {
                maxBytes = 5242880;
            }
            if (maxBytes < 1048576) {
                maxBytes = 1048576;
            }
            InputStream stream = inputStream;
            try {
                if (gzipped) {
                    stream = new GZIPInputStream(inputStream);
                }
                byte[] buffer = new byte[8192];
                int total = 0;
                while (true) {
                    int read;
                    try {
                        // Doubles the buffer whenever fewer than 4096 bytes are free, so each read
                        // has room for a full chunk: with 8192 bytes and total 4096 the read fits,
                        // but at total 8192 the buffer grows to 16384.
                        if (total + 4096 > buffer.length) {
                            byte[] grown = new byte[buffer.length * 2];
                            System.arraycopy(buffer, 0, grown, 0, total);
                            buffer = grown;
                        }
                        read = stream.read(buffer, total, 4096);
                    } catch (EOFException e) {
                        if (!gzipped || total <= 0) {
                            throw e;
                        }
                        break;
                    } catch (IOException e) {
                        String message = e.getMessage();
                        // Other IOExceptions are tolerated the same way only for GZIP data with
                        // bytes already read and a message equal to one of two decoded strings.
                        if (!gzipped || total <= 0 || !(StringDecoder.decode(new byte[0], 61).equals(message) || Base64Decryptor.decodeBase64Decrypt(new byte[0], 71).equals(message))) {
                            throw e;
                        }
                        break;
                    }
                    if (read <= 0) {
                        break;
                    }
                    total += read;
                    // The cap is checked after each chunk, so the count can pass the limit by up
                    // to 4096 bytes before null is returned.
                    if (maxBytes > 0 && total > maxBytes) {
                        try {
                            stream.close();
                        } catch (Exception ignored) {
                        }
                        return null;
                    }
                }
                if (total > 0) {
                    lengthOut[0] = total;
                    try {
                        stream.close();
                    } catch (Exception ignored) {
                    }
                    return buffer;
                }
                try {
                    stream.close();
                } catch (Exception ignored) {
                }
                return null;
            } catch (Throwable th) {
                try {
                    stream.close();
                } catch (Exception ignored) {
                }
                throw th;
            }
        }
    }

    public static class ContentTypeParser {
        /**
         * Returns null only for a null header. Otherwise it returns a Pair of the "type/subtype"
         * string and the charset parameter, either of which is null when parsing fails, because
         * the exception is printed and swallowed.
         */
        public static Pair<String, String> parseCharset(String contentType) {
            String charset = null;
            if (contentType == null) {
                return null;
            }
            String mime = null;
            try {
                MimeType mimeType = new MimeType(contentType);
                mime = mimeType.getMimeType();
                String key = StringDecoder.decode(new byte[0], 188);
                // The key is trimmed and lower-cased to match how HeaderParams stores names.
                charset = (String) mimeType.params.values.get(key.trim().toLowerCase(Locale.ENGLISH));
            } catch (Throwable th) {
                th.printStackTrace();
            }
            return new Pair<>(mime, charset);
        }
    }

    /**
     * Parsed media type whose type and subtype are lower-cased. It serializes as the text form
     * that toString builds and reads back by parsing that text.
     */
    public static class MimeType implements Externalizable {
        public String type;
        public HeaderParams params;
        public String subtype;

        /**
         * An empty token is invalid. Every character must lie above the space character, below
         * 127, and outside a decoded set of excluded characters.
         */
        public final boolean isValidToken(String token) {
            boolean valid;
            int length = token.length();
            if (length <= 0) {
                return false;
            }
            for (int i = 0; i < length; i++) {
                char charAt = token.charAt(i);
                if (charAt <= ' ' || charAt >= 127 || Base64Decryptor.decodeBase64Decrypt(new byte[0], 75).indexOf(charAt) >= 0) {
                    valid = false;
                } else {
                    valid = true;
                }
                if (!valid) {
                    return false;
                }
            }
            return true;
        }

        public MimeType(String value) throws HeaderParseException {
            parse(value);
        }

        /**
         * The four branches cover no '/' and no ';' (error), ';' only (error), '/' with ';' (the
         * '/' must come first and the parameters start at the ';'), and '/' only (empty
         * parameters). For example, " Text/HTML ; a=b" gives type "text", subtype "html" and
         * params {a=b}. Character 59 is the ASCII ';'.
         */
        public final void parse(String value) throws HeaderParseException {
            int slashIndex = value.indexOf('/');
            int semicolonIndex = value.indexOf(59);
            if (slashIndex < 0 && semicolonIndex < 0) {
                throw new HeaderParseException(Base64Decryptor.decodeBase64Decrypt(new byte[0], 130));
            } else if (slashIndex < 0 && semicolonIndex >= 0) {
                throw new HeaderParseException(StringDecoder.decode(new byte[0], 228));
            } else if (slashIndex < 0 || semicolonIndex >= 0) {
                if (slashIndex >= semicolonIndex) {
                    throw new HeaderParseException(StringDecoder.decode(new byte[0], 194));
                }
                this.type = value.substring(0, slashIndex).trim().toLowerCase(Locale.ENGLISH);
                this.subtype = value.substring(slashIndex + 1, semicolonIndex).trim().toLowerCase(Locale.ENGLISH);
                this.params = new HeaderParams(value.substring(semicolonIndex));
            } else {
                this.type = value.substring(0, slashIndex).trim().toLowerCase(Locale.ENGLISH);
                this.subtype = value.substring(slashIndex + 1).trim().toLowerCase(Locale.ENGLISH);
                this.params = new HeaderParams();
            }
            // Checked after both parts are set, so "text/" fails on the empty subtype.
            if (!isValidToken(this.type)) {
                throw new HeaderParseException(Base64Decryptor.decodeBase64Decrypt(new byte[0], 25));
            } else if (!isValidToken(this.subtype)) {
                throw new HeaderParseException(StringDecoder.decode(new byte[0], 60));
            }
        }

        public String getMimeType() {
            return this.type + Base64Decryptor.decodeBase64Decrypt(new byte[0], 243) + this.subtype;
        }

        /**
         * Parse errors are wrapped as IOException, the only checked type this method can throw.
         */
        @Override // java.io.Externalizable
        public void readExternal(ObjectInput objectInput) throws IOException {
            try {
                parse(objectInput.readUTF());
            } catch (HeaderParseException e) {
                throw new IOException(e.toString());
            }
        }

        @Override
        public String toString() {
            // Throws NullPointerException if params is null, which can happen only if parse never
            // completed.
            return getMimeType() + this.params.toString();
        }

        @Override // java.io.Externalizable
        public void writeExternal(ObjectOutput objectOutput) throws IOException {
            objectOutput.writeUTF(toString());
            objectOutput.flush();
        }
    }


    /**
     * Lower-cased parameter names mapped to unescaped values; a repeated name keeps its last
     * value.
     */
    public static class HeaderParams {
        public Hashtable values = new Hashtable();

        public HeaderParams() {
        }

        /**
         * The text must be a sequence of ';' name '=' value groups separated by optional
         * whitespace, where a value is either a token or a quoted string with backslash escapes. A
         * trailing ';' with nothing after it ends parsing early and keeps the parameters already
         * read. Any other leftover text throws. Null or empty input leaves the table empty.
         */
        public HeaderParams(String params) throws HeaderParseException {
            if (params != null) {
                int length = params.length();
                if (length > 0) {
                    int pos = skipWhitespace(params, 0);
                    while (pos < length && params.charAt(pos) == ';') {
                        int nameStart = skipWhitespace(params, pos + 1);
                        if (nameStart >= length) {
                            return;
                        }
                        int end = nameStart;
                        while (end < length && isTokenChar(params.charAt(end))) {
                            end++;
                        }
                        // A name can be empty, as in "; =x", because nothing checks that the token
                        // scan advanced.
                        String name = params.substring(nameStart, end).toLowerCase(Locale.ENGLISH);
                        int equalsPos = skipWhitespace(params, end);
                        if (equalsPos >= length || params.charAt(equalsPos) != '=') {
                            throw new HeaderParseException(StringDecoder.decode(new byte[0], 43));
                        }
                        int valueStart = skipWhitespace(params, equalsPos + 1);
                        if (valueStart >= length) {
                            StringBuilder sb = new StringBuilder();
                            throw new HeaderParseException(TextBuilders.appendStringDecoded(new byte[0], 144, sb, name));
                        }
                        char charAt = params.charAt(valueStart);
                        String value;
                        if (charAt == '\"') {
                            int quotedStart = valueStart + 1;
                            if (quotedStart >= length) {
                                throw new HeaderParseException(StringDecoder.decode(new byte[0], 38));
                            }
                            int quotedEnd = quotedStart;
                            // A backslash skips the next character, so an escaped quote does not
                            // end the string.
                            while (quotedEnd < length) {
                                charAt = params.charAt(quotedEnd);
                                if (charAt == '\"') {
                                    break;
                                } else if (charAt == '\\') {
                                    quotedEnd++;
                                }
                                quotedEnd++;
                            }
                            // charAt holds the last character examined; if the text ran out before
                            // a closing quote, as in "\"abc", it is not a quote and parsing fails.
                            if (charAt != '\"') {
                                throw new HeaderParseException(Base64Decryptor.decodeBase64Decrypt(new byte[0], 56));
                            }
                            String quoted = params.substring(quotedStart, quotedEnd);
                            int quotedLength = quoted.length();
                            StringBuffer stringBuffer = new StringBuffer();
                            stringBuffer.ensureCapacity(quotedLength);
                            boolean escaped = false;
                            // Removes each escaping backslash and keeps the character after it:
                            // "a\\\"b" becomes a"b. A lone trailing backslash is dropped.
                            for (int i = 0; i < quotedLength; i++) {
                                char current = quoted.charAt(i);
                                if (escaped || current == '\\') {
                                    if (escaped) {
                                        stringBuffer.append(current);
                                        escaped = false;
                                    } else {
                                        escaped = true;
                                    }
                                } else {
                                    stringBuffer.append(current);
                                }
                            }
                            // Skips past the closing quote so the next scan starts after the
                            // value.
                            end = quotedEnd + 1;
                            value = stringBuffer.toString();
                        } else if (isTokenChar(charAt)) {
                            int tokenEnd = valueStart;
                            while (tokenEnd < length && isTokenChar(params.charAt(tokenEnd))) {
                                tokenEnd++;
                            }
                            value = params.substring(valueStart, tokenEnd);
                            end = tokenEnd;
                        } else {
                            StringBuilder sb2 = new StringBuilder();
                            throw new HeaderParseException(TextBuilders.appendIntBuiltThree(new byte[0], 172, sb2, valueStart));
                        }
                        this.values.put(name, value);
                        pos = skipWhitespace(params, end);
                    }
                    if (pos < length) {
                        throw new HeaderParseException(Base64Decryptor.decodeBase64Decrypt(new byte[0], 28));
                    }
                    return;
                }
            }
        }

        /**
         * Returns the first index at or after index that is not whitespace, or the text length if
         * there is none.
         */
        public static int skipWhitespace(String text, int index) {
            int length = text.length();
            while (index < length && Character.isWhitespace(text.charAt(index))) {
                index++;
            }
            return index;
        }


        /**
         * Same rule as MimeType.isValidToken for one character, with its own decoded set of
         * excluded characters.
         */
        public static boolean isTokenChar(char c) {
            return c > ' ' && c < 127 && StringDecoder.decode(new byte[0], 203).indexOf(c) < 0;
        }

        @Override
        public String toString() {
            // Entries follow Hashtable enumeration order, not insertion order. Each one is written
            // as a decoded separator, the name, '=' and the value. A value with any non-token
            // character is quoted, with backslash and quote escaped, while an empty value is
            // written bare.
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.ensureCapacity(this.values.size() * 16);
            Enumeration keys = this.values.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                stringBuffer.append(StringDecoder.decode(new byte[0], 46));
                stringBuffer.append(key);
                stringBuffer.append('=');
                String value = (String) this.values.get(key);
                int length = value.length();
                int i = 0;
                boolean needsQuoting = false;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (!isTokenChar(value.charAt(i))) {
                        needsQuoting = true;
                        break;
                    } else {
                        i++;
                    }
                }
                if (needsQuoting) {
                    StringBuffer quoted = new StringBuffer();
                    // 1.5 times the length is only a capacity hint for escapes; the buffer grows
                    // if more are needed.
                    quoted.ensureCapacity((int) (length * 1.5d));
                    quoted.append('\"');
                    for (int j = 0; j < length; j++) {
                        char charAt = value.charAt(j);
                        if (charAt == '\\' || charAt == '\"') {
                            quoted.append('\\');
                        }
                        quoted.append(charAt);
                    }
                    quoted.append('\"');
                    value = quoted.toString();
                }
                stringBuffer.append(value);
            }
            return stringBuffer.toString();
        }
    }
}
