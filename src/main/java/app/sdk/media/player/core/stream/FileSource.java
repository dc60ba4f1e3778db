package app.sdk.media.player.core.stream;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/** A source of bytes read from an input stream. */
public class FileSource implements Closeable {
    public final InputStream input;
    public final StreamOptions options;

    public FileSource(InputStream input, StreamOptions options) {
        this.input = input;
        this.options = options;
    }

    /** Reads into [sink]; -1 at the end of the stream. */
    public int read(byte[] sink) throws IOException {
        return input.read(sink);
    }

    @Override
    public void close() throws IOException {
        input.close();
    }
}
