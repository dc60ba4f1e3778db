package app.sdk.core.net.lib.http;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.buffer.ActionButton;

/** The body of a request: its content type and the bytes it writes. */
public abstract class ValueWrapper {
    public abstract ParamFactory contentType();

    /** The number of bytes {@link #writeTo} writes, or -1 when unknown. */
    public long contentLength() {
        return -1;
    }

    public abstract void writeTo(ActionButton sink) throws IOException;

    /** A body of {@code content}, encoded in the charset of {@code contentType} (UTF-8 when it names none). */
    public static ValueWrapper create(final ParamFactory contentType, String content) {
        Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
        final byte[] bytes = content.getBytes(charset);
        return new ValueWrapper() {
            @Override
            public ParamFactory contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                return bytes.length;
            }

            @Override
            public void writeTo(ActionButton sink) {
                sink.write(bytes);
            }
        };
    }
}
