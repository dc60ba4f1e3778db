package app.sdk.core.net.lib.http;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** An application/x-www-form-urlencoded body built from plain names and values. */
public class FormBody {
    public static final String CONTENT_TYPE = "application/x-www-form-urlencoded";
    public static final String FORM_ENCODE_SET = " \"':;<=>@[]^`{}|/\\?#&!$(),~";

    public final List<String> encodedNames;
    public final List<String> encodedValues;

    public FormBody(Builder builder) {
        this.encodedNames = new ArrayList<>(builder.names);
        this.encodedValues = new ArrayList<>(builder.values);
    }

    protected FormBody(List<String> encodedNames, List<String> encodedValues) {
        this.encodedNames = new ArrayList<>(encodedNames);
        this.encodedValues = new ArrayList<>(encodedValues);
    }

    public byte[] bytes() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < encodedNames.size(); i++) {
            if (i > 0) sb.append('&');
            sb.append(encodedNames.get(i)).append('=').append(encodedValues.get(i));
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    public static class Builder {
        final List<String> names = new ArrayList<>();
        final List<String> values = new ArrayList<>();

        public Builder add(String name, String value) {
            names.add(UrlCanonicalizer.canonicalize(name, FORM_ENCODE_SET, false, false, true, true, null));
            values.add(UrlCanonicalizer.canonicalize(value == null ? "" : value, FORM_ENCODE_SET, false, false, true, true, null));
            return this;
        }
    }
}
