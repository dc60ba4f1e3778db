/*
 * Collects named query parameters, where each name holds one or more values, and renders them
 * URL-encoded after an optional base URL. addParam and addIntParam append to a per-name list, so
 * repeating a name produces repeated pairs. toString walks the map, encodes each name and value,
 * and joins them with a decoded separator. It then attaches the result to the base URL with one of
 * two decoded joiners, chosen by whether the URL already contains '?'.
 */
package app.util3;

import com.t.n.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public class QueryBuilder {

    /**
     * LinkedHashMap keeps names in first-insertion order, and that order fixes their order in the
     * rendered string.
     */
    public final Map<String, List<String>> params = new LinkedHashMap<String, List<String>>();

    public String url;

    @Override
    public String toString() {
        String s;
        if (!params.isEmpty()) {
            final String charset = StringDecoder.decode(new byte[]{}, 107);
            final StringBuilder sb = new StringBuilder();
            for (final Map.Entry<String, List<String>> param : params.entrySet()) {
                String name = encode(param.getKey(), charset);
                final List<String> values = param.getValue();
                // A name whose value list is null or empty contributes nothing to the output.
                if (values != null && values.size() > 0) {
                    for (final String value : values) {
                        String valueOfParam = "";
                        if (value != null) {
                            valueOfParam = encode(value, charset);
                        }
                        // The separator goes before every pair except the first, so the output has
                        // no leading separator.
                        if (sb.length() > 0) {
                            sb.append(StringDecoder.decode(new byte[]{}, 109));
                        }
                        sb.append(name);
                        // An empty value yields just the encoded name, with nothing joined after
                        // it.
                        if (!valueOfParam.isEmpty()) {
                            TextBuilders.appendStringLine(new byte[]{-19}, 234, sb, valueOfParam);
                        }
                    }
                }
            }
            s = sb.toString();
            // A null or empty base URL leaves just the parameter string.
            if (this.url != null && this.url.length() != 0) {
                final StringBuilder urlBuilder = new StringBuilder();
                urlBuilder.append(this.url);
                s = TextBuilders.appendAndBuild(urlBuilder, this.url.indexOf('?') >= 0 ? StringDecoder.decode(new byte[]{}, 172) : StringDecoder.decode(new byte[]{}, 13), s);
            }
            return s;
        }
        // With no parameters, the base URL is returned unchanged, and it may be null.
        return this.url;
    }

    public QueryBuilder(final String url) {
        this.url = url;
    }

    public void addParam(final String name, final String value) {
        List<String> values = params.get(name);
        if (values == null) {
            values = new LinkedList<String>();
        }
        // String.valueOf turns a null value into the text "null", so the pair is still rendered
        // later.
        values.add(String.valueOf(value));
        params.put(name, values);
    }

    public void addIntParam(final String name, final int value) {
        List<String> values = params.get(name);
        if (values == null) {
            values = new LinkedList<String>();
        }
        values.add(String.valueOf(value));
        params.put(name, values);
    }

    public final String encode(final String data, final String charset) {
        try {
            if (charset != null) {
                return URLEncoder.encode(data, charset);
            } else {
                return URLEncoder.encode(data, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 162));
            }
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name surfaces as an unchecked IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }
}
