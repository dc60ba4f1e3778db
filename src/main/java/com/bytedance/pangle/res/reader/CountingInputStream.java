/*
 * Wraps an InputStream and keeps a running total of consumed bytes, which grows through
 * addBytesRead (the base class hook) and through skip. All access to the total is synchronized, so
 * it can be read while another thread is reading. getIntCount narrows the total to int and throws
 * ArithmeticException instead of wrapping.
 */
package com.bytedance.pangle.res.reader;

import com.strings.codec.StringDecoder;

import java.io.InputStream;

import app.files.TextBuilders;

/**
 * Input stream that keeps track of how many bytes have been consumed.
 */
public final class CountingInputStream extends BaseInputStream {

    private long bytesRead;

    public CountingInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public final synchronized void addBytesRead(int count) {
        // A count of -1 is the end-of-stream result of read(), so it is ignored to keep the total
        // from going down.
        if (count != -1) {
            bytesRead += count;
        }
    }

    public final synchronized long getBytesRead() {
        return bytesRead;
    }

    @Override
    public final synchronized long skip(long byteCount) {
        long skip = super.skip(byteCount);
        bytesRead += skip;
        return skip;
    }

    public final int getIntCount() {
        long bytesRead = getBytesRead();
        // 2147483647 is Integer.MAX_VALUE, so a total of 2147483648 throws here instead of turning
        // into a negative int.
        if (bytesRead > 2147483647L) {
            throw new ArithmeticException(TextBuilders.appendDecodedRet(new byte[]{}, 247, new StringBuilder(StringDecoder.decode(new byte[]{}, 7)).append(bytesRead)));
        }
        return (int) bytesRead;
    }
}
