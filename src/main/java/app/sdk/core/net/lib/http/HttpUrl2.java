package app.sdk.core.net.lib.http;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * A URL split into the part before its query, its query's names and values (percent-encoded, a null
 * value for a name without '=') and its fragment. Text that is not a valid URL is kept as it stands:
 * the connection fails on it, not the building of the request.
 */
public final class HttpUrl2 {
    public final String url;
    public final String base;
    public final List<String> queryNamesAndValues;
    public final String fragment;

    HttpUrl2(String base, List<String> queryNamesAndValues, String fragment) {
        this.base = base;
        this.queryNamesAndValues = queryNamesAndValues;
        this.fragment = fragment;
        StringBuilder sb = new StringBuilder(base);
        if (queryNamesAndValues != null) {
            sb.append('?');
            for (int i = 0; i < queryNamesAndValues.size(); i += 2) {
                if (i > 0) sb.append('&');
                sb.append(queryNamesAndValues.get(i));
                String value = queryNamesAndValues.get(i + 1);
                if (value != null) sb.append('=').append(value);
            }
        }
        if (fragment != null) sb.append('#').append(fragment);
        this.url = sb.toString();
    }

    public static HttpUrl2 parse(String url) {
        if (url == null) throw new NullPointerException("url == null");
        String rest = url;
        String fragment = null;
        int hash = rest.indexOf('#');
        if (hash >= 0) {
            fragment = rest.substring(hash + 1);
            rest = rest.substring(0, hash);
        }
        List<String> query = null;
        int question = rest.indexOf('?');
        if (question >= 0) {
            query = new ArrayList<>();
            String q = rest.substring(question + 1);
            rest = rest.substring(0, question);
            if (!q.isEmpty()) {
                for (String pair : q.split("&", -1)) {
                    int eq = pair.indexOf('=');
                    query.add(eq >= 0 ? pair.substring(0, eq) : pair);
                    query.add(eq >= 0 ? pair.substring(eq + 1) : null);
                }
            }
        }
        return new HttpUrl2(rest, query, fragment);
    }

    public static String canonicalize(String input, String encodeSet, boolean alreadyEncoded, boolean strict,
                                      boolean plusIsSpace, boolean asciiOnly) {
        return UrlCanonicalizer.canonicalize(input, encodeSet, alreadyEncoded, strict, plusIsSpace, asciiOnly, null);
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    /** A builder for {@code link} resolved against this URL, or null when it cannot be resolved. */
    public Builder newBuilder(String link) {
        try {
            return new Builder(parse(new URL(new URL(url), link).toString()));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return url;
    }

    public static final class Builder {
        public String base;
        public List<String> queryNamesAndValues;
        public String fragment;

        public Builder(HttpUrl2 url) {
            this.base = url.base;
            this.queryNamesAndValues = url.queryNamesAndValues != null ? new ArrayList<>(url.queryNamesAndValues) : null;
            this.fragment = url.fragment;
        }

        public HttpUrl2 build() {
            return new HttpUrl2(base, queryNamesAndValues != null ? new ArrayList<>(queryNamesAndValues) : null, fragment);
        }
    }
}
