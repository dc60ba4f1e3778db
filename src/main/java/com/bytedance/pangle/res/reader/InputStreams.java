/*
 * Reads exactly len bytes from a stream into a slice of an array. It checks the slice first and
 * throws EOFException when the stream ends before len bytes arrive.
 */
package com.bytedance.pangle.res.reader;

import com.t.n.StringDecoder;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import app.files.TextBuilders;

public final class InputStreams {
    private static <T> T checkNotNull(T t) {
        Objects.requireNonNull(t);
        return t;
    }

    public static void readFully(InputStream in, byte[] b, int off, int len) throws IOException {
        checkNotNull(in);
        checkNotNull(b);
        if (len < 0) {
            throw new IndexOutOfBoundsException(String.format(StringDecoder.decode(new byte[]{}, 39), Integer.valueOf(len)));
        }
        int end = off + len;
        int length = b.length;
        // The end < off test catches int overflow: off 10 with len Integer.MAX_VALUE wraps end to
        // a negative number, so the slice is rejected.
        if (off < 0 || end < off || end > length) {
            throw new IndexOutOfBoundsException("" + off + end + length);
        }
        int total = 0;
        // read may return fewer bytes than asked, so the loop reads again from the new position
        // until len bytes are in or read returns -1.
        while (total < len) {
            int read = in.read(b, off + total, len - total);
            if (read == -1) {
                break;
            }
            total += read;
        }
        if (total != len) {
            StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 25));
            builder.append(total);
            TextBuilders.appendDecodedAndInt(new byte[]{}, 209, builder, len);
            throw new EOFException(TextBuilders.appendDecodedAndBuild(new byte[]{}, 85, builder));
        }
    }
}
