/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: its stream helpers.
 */
package com.bytedance.pangle.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Copies the whole input to the output and closes both. */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /** Copies the bytes from start (inclusive) to end (exclusive) of the source to the target's position. */
    public static void copyBytes(RandomAccessFile source, RandomAccessFile target, long start, long end, String name) throws IOException {
        source.seek(start);
        byte[] buffer = new byte[8192];
        long left = end - start;
        while (left > 0) {
            int n = source.read(buffer, 0, (int) Math.min(buffer.length, left));
            if (n == -1) {
                throw new IOException("unexpected end of " + name);
            }
            target.write(buffer, 0, n);
            left -= n;
        }
    }
}
