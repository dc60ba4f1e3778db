package app.sdk.media.player.core.stream;

import java.io.InputStream;
import java.util.logging.Logger;

/** Opens byte sources over streams. */
public final class FileStreams {
    public static final Logger logger = Logger.getLogger(FileStreams.class.getName());

    private FileStreams() {
    }

    public static FileSource source(InputStream input, StreamOptions options) {
        if (input == null) throw new IllegalArgumentException("input == null");
        return new FileSource(input, options);
    }
}
