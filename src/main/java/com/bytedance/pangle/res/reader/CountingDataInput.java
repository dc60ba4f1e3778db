/*
 * Reads little-endian primitives from a wrapped CountingInputStream and implements DataInput on
 * top of it, so every byte consumed passes through the stream that keeps the byte count.
 * Multi-byte reads pull single bytes through readRawByte, which turns end of stream into
 * EOFException, and assembleInt combines them with the first byte read as the lowest. readUTF is
 * the exception: it delegates to DataInputStream, so it keeps that class's big-endian length
 * prefix and modified UTF-8.
 */
package com.bytedance.pangle.res.reader;

import com.strings.codec.StringDecoder;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;

/**
 * Little-endian DataInput over a counting stream.
 */
public final class CountingDataInput extends FilterInputStream implements DataInput {
    public CountingDataInput(CountingInputStream countingInputStream) {
        super(countingInputStream);
    }

    /**
     * read() returns -1 at end of stream, so a short input fails here instead of being cast to
     * byte 0xFF.
     */
    private byte readRawByte() throws IOException {
        int read = this.in.read();
        if (-1 == read) {
            throw new EOFException();
        }
        return (byte) read;
    }

    /**
     * Only byte3 is left unmasked, because shifting it by 24 pushes its sign-extension bits out of
     * the int, while lower bytes must be masked with 255 so negative bytes do not set higher bits.
     */
    private static int assembleInt(byte byte3, byte byte2, byte byte1, byte byte0) {
        return (byte0 & 255) | (byte3 << 24) | ((byte2 & 255) << 16) | ((byte1 & 255) << 8);
    }

    public final CountingInputStream getCountingStream() {
        return (CountingInputStream) this.in;
    }

    @Override
    public final boolean readBoolean() throws IOException {
        return readUnsignedByte() != 0;
    }

    @Override
    public final byte readByte() throws IOException {
        return (byte) readUnsignedByte();
    }

    @Override
    public final char readChar() throws IOException {
        return (char) readUnsignedShort();
    }

    @Override
    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] buffer, int offset, int length) throws IOException {
        InputStreams.readFully(this, buffer, offset, length);
    }

    @Override
    public final int readInt() throws IOException {
        // The first byte read becomes the lowest, so the stream bytes 01 02 03 04 give
        // assembleInt(04, 03, 02, 01) = 0x04030201.
        byte first = readRawByte();
        byte second = readRawByte();
        byte third = readRawByte();
        return assembleInt(readRawByte(), third, second, first);
    }

    @Override
    public final String readLine() {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 76));
    }

    @Override
    public final long readLong() throws IOException {
        // Java evaluates the operands left to right, so the first byte read lands in bits 0 to 7
        // and the eighth in bits 56 to 63. Each byte is masked before shifting so sign extension
        // cannot set higher bits.
        return (((long) readRawByte()) & 255) | ((((long) readRawByte()) & 255) << 8) | ((((long) readRawByte()) & 255) << 16) | ((((long) readRawByte()) & 255) << 24) | ((((long) readRawByte()) & 255) << 32) | ((((long) readRawByte()) & 255) << 40) | ((((long) readRawByte()) & 255) << 48) | ((255 & ((long) readRawByte())) << 56);
    }

    @Override
    public final short readShort() throws IOException {
        return (short) readUnsignedShort();
    }

    @Override
    public final String readUTF() throws IOException {
        return new DataInputStream(this.in).readUTF();
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        int read = this.in.read();
        if (read < 0) {
            throw new EOFException();
        }
        return read;
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        // Zeroing the two upper bytes keeps the result in 0 to 65535, so the stream bytes 34 12
        // give 0x1234.
        byte first = readRawByte();
        return assembleInt((byte) 0, (byte) 0, readRawByte(), first);
    }

    @Override
    public final int skipBytes(int count) throws IOException {
        // This is a single skip on the stream, so it may skip fewer than count bytes. The long
        // result is narrowed to int.
        return (int) this.in.skip((long) count);
    }

    @Override
    public final void readFully(byte[] buffer) throws IOException {
        InputStreams.readFully(this, buffer, 0, buffer.length);
    }
}
