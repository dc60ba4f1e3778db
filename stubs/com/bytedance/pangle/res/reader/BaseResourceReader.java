/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: the base of its resource reader, a
 * DataInput that hands each read on to the little-endian counting input it wraps.
 */
package com.bytedance.pangle.res.reader;

import java.io.DataInput;
import java.io.IOException;

public class BaseResourceReader implements DataInput {
    protected final CountingDataInput input;

    public BaseResourceReader(CountingDataInput input) {
        this.input = input;
    }

    /** Bytes read so far. */
    public final int position() {
        return input.getCountingStream().getIntCount();
    }

    @Override public void readFully(byte[] b) throws IOException { input.readFully(b); }
    @Override public void readFully(byte[] b, int off, int len) throws IOException { input.readFully(b, off, len); }
    @Override public int skipBytes(int n) throws IOException { return input.skipBytes(n); }
    @Override public boolean readBoolean() throws IOException { return input.readBoolean(); }
    @Override public byte readByte() throws IOException { return input.readByte(); }
    @Override public int readUnsignedByte() throws IOException { return input.readUnsignedByte(); }
    @Override public short readShort() throws IOException { return input.readShort(); }
    @Override public int readUnsignedShort() throws IOException { return input.readUnsignedShort(); }
    @Override public char readChar() throws IOException { return input.readChar(); }
    @Override public int readInt() throws IOException { return input.readInt(); }
    @Override public long readLong() throws IOException { return input.readLong(); }
    @Override public float readFloat() throws IOException { return input.readFloat(); }
    @Override public double readDouble() throws IOException { return input.readDouble(); }
    @Override public String readLine() { return input.readLine(); }
    @Override public String readUTF() throws IOException { return input.readUTF(); }
}
