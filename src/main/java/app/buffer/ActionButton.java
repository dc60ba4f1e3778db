package app.buffer;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Arrays;

/** A growable in-memory byte buffer: written to as a sink, read from as a source. */
public class ActionButton implements AdLoaderFactory {
    private byte[] data = new byte[0];
    private int size;

    public ActionButton write(byte[] source) {
        return write(source, 0, source.length);
    }

    public ActionButton write(byte[] source, int offset, int count) {
        if (size + count > data.length) {
            data = Arrays.copyOf(data, Math.max(size + count, data.length * 2));
        }
        System.arraycopy(source, offset, data, size, count);
        size += count;
        return this;
    }

    public long size() {
        return size;
    }

    /** Removes and returns every byte in the buffer. */
    @Override
    public byte[] readBytes() {
        byte[] out = Arrays.copyOf(data, size);
        data = new byte[0];
        size = 0;
        return out;
    }

    /** A stream over the buffered bytes, which it removes from the buffer. */
    public InputStream inputStream() {
        return new ByteArrayInputStream(readBytes());
    }

    @Override
    public void close() {
    }
}
