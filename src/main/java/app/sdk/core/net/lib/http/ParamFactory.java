package app.sdk.core.net.lib.http;

import java.nio.charset.Charset;
import java.util.Locale;

/** A media type ("type/subtype; charset=..."), as sent in a Content-Type header. */
public final class ParamFactory {
    public final String mediaType;
    public final String type;
    public final String subtype;
    public final String charset;

    private ParamFactory(String mediaType, String type, String subtype, String charset) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.charset = charset;
    }

    /** Parses {@code value}; null when it is not a media type. */
    public static ParamFactory register(String value) {
        return parse(value);
    }

    /** Parses {@code value}; null when it is not a media type. */
    public static ParamFactory parse(String value) {
        if (value == null) return null;
        String[] parts = value.split(";");
        String[] typeAndSubtype = parts[0].trim().split("/");
        if (typeAndSubtype.length != 2 || typeAndSubtype[0].isEmpty() || typeAndSubtype[1].isEmpty()) {
            return null;
        }
        String charset = null;
        for (int i = 1; i < parts.length; i++) {
            String[] param = parts[i].trim().split("=", 2);
            if (param.length == 2 && param[0].trim().equalsIgnoreCase("charset")) {
                charset = param[1].trim().replace("\"", "");
            }
        }
        return new ParamFactory(value, typeAndSubtype[0].toLowerCase(Locale.US),
                typeAndSubtype[1].toLowerCase(Locale.US), charset);
    }

    /** The charset named by this type, or {@code defaultValue} when none (or an unknown one) is named. */
    public Charset charset(Charset defaultValue) {
        try {
            return charset != null ? Charset.forName(charset) : defaultValue;
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
