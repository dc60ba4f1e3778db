package app.buffer;

import java.io.Closeable;
import java.io.IOException;

/** A source of bytes that can be read whole and then closed. */
public interface AdLoaderFactory extends Closeable {
    /** Reads every byte left in the source. */
    byte[] readBytes() throws IOException;
}
