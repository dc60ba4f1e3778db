/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: a filter
 * stream that reports each read's byte count (-1 at the end) to addBytesRead; skip declares no
 * IOException (a failed skip skips nothing).
 */
package com.bytedance.pangle.res.reader;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class BaseInputStream extends FilterInputStream {

    protected BaseInputStream(InputStream in) {
        super(in);
    }

    protected abstract void addBytesRead(int count);

    @Override
    public int read() throws IOException {
        int b = super.read();
        addBytesRead(b != -1 ? 1 : -1);
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n = super.read(buffer, offset, length);
        addBytesRead(n);
        return n;
    }

    @Override
    public long skip(long byteCount) {
        try {
            return super.skip(byteCount);
        } catch (IOException e) {
            return 0;
        }
    }
}
