/*
 * Builds a url-encoded form body. Builder encodes each name and value through UrlCanonicalizer as
 * it is added, and FormBody copies the two parallel lists. bytes joins them as name=value pairs
 * separated by ampersands, in UTF-8, for both the length and the written body.
 */
package app.sdk.core.net.lib.http;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.buffer.ActionButton;

/** An application/x-www-form-urlencoded body; {@link #names} and {@link #values} are percent-encoded. */
public class FormBody extends ValueWrapper {
    public static final String CONTENT_TYPE = "application/x-www-form-urlencoded";
    public static final String FORM_ENCODE_SET = " \"':;<=>@[]^`{}|/\\?#&!$(),~";

    public final List<String> names;
    public final List<String> values;

    public FormBody(Builder builder) {
        this.names = new ArrayList<>(builder.names);
        this.values = new ArrayList<>(builder.values);
    }

    /**
     * Takes lists that are already encoded and copies them as they are; EncodedFormBody checks
     * that the sizes match, since bytes pairs the entries by index.
     */
    protected FormBody(List<String> encodedNames, List<String> encodedValues) {
        this.names = new ArrayList<>(encodedNames);
        this.values = new ArrayList<>(encodedValues);
    }

    public byte[] bytes() {
        StringBuilder sb = new StringBuilder();
        // Example: names [a, b] and values [1, 2] give a=1&b=2; no pairs give an empty body of
        // length 0.
        for (int i = 0; i < names.size(); i++) {
            if (i > 0) sb.append('&');
            sb.append(names.get(i)).append('=').append(values.get(i));
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public ParamFactory contentType() {
        return ParamFactory.parse(CONTENT_TYPE);
    }

    @Override
    public long contentLength() {
        return bytes().length;
    }

    @Override
    public void writeTo(ActionButton sink) {
        sink.write(bytes());
    }

    public static class Builder {
        final List<String> names = new ArrayList<>();
        final List<String> values = new ArrayList<>();

        public Builder add(String name, String value) {
            names.add(UrlCanonicalizer.canonicalize(name, FORM_ENCODE_SET, false, false, true, true, null));
            // A null value is sent as an empty value, giving "name=".
            values.add(UrlCanonicalizer.canonicalize(value == null ? "" : value, FORM_ENCODE_SET, false, false, true, true, null));
            return this;
        }
    }
}
