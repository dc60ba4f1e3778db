/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: the little-endian field reader and
 * writer of its zip tools.
 */
package com.bytedance.pangle.util.zip.directory;

import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public final class ZipDataIO {
    /** A two-byte field, as putValue fills it. */
    public final byte[] buffer = new byte[2];

    public static void putValue(byte[] buffer, int value) {
        buffer[0] = (byte) value;
        buffer[1] = (byte) (value >>> 8);
    }

    public long readUInt32(RandomAccessFile file) throws IOException {
        int b0 = file.read(), b1 = file.read(), b2 = file.read(), b3 = file.read();
        if ((b0 | b1 | b2 | b3) < 0) {
            throw new IOException("unexpected end of file");
        }
        return (b0 | (b1 << 8) | (b2 << 16) | ((long) b3 << 24)) & 0xFFFFFFFFL;
    }

    public int readUInt16(RandomAccessFile file) throws IOException {
        int b0 = file.read(), b1 = file.read();
        if ((b0 | b1) < 0) {
            throw new IOException("unexpected end of file");
        }
        return b0 | (b1 << 8);
    }

    public void writeUInt32(OutputStream out, int value) throws IOException {
        out.write(new byte[]{(byte) value, (byte) (value >>> 8), (byte) (value >>> 16), (byte) (value >>> 24)});
    }

    public void writeUInt16(OutputStream out, int value) throws IOException {
        out.write(new byte[]{(byte) value, (byte) (value >>> 8)});
    }
}
