/*
 * Extends BaseResourceReader with checks used while parsing resource data: reading int arrays,
 * asserting that the next byte is zero or the next short is 8, skipping forward to the 1835009
 * marker, and repeating skipBytes until the full count is skipped. A mismatch raises IOException
 * with the expected and actual values formatted into the message.
 */
package com.bytedance.pangle.res.reader;

import com.strings.codec.StringDecoder;

import java.io.IOException;

public final class ResourceReader extends BaseResourceReader {
    public ResourceReader(CountingDataInput countingDataInput) {
        super(countingDataInput);
    }

    /**
     * Reads count little-endian ints in order. A count of zero gives an empty array, and a
     * negative count throws NegativeArraySizeException.
     */
    public final int[] readIntArray(int count) throws IOException {
        int[] values = new int[count];
        for (int index = 0; index < count; index++) {
            values[index] = readInt();
        }
        return values;
    }

    public final void checkZeroByte() throws IOException {
        byte readByte = readByte();
        if (readByte != 0) {
            throw new IOException(String.format(StringDecoder.decode(new byte[]{}, 218), (byte) 0, Byte.valueOf(readByte)));
        }
    }

    @Override
    public final int skipBytes(int count) throws IOException {
        // A single skip may advance less than asked, so the loop retries with the remainder. It
        // stops as soon as no progress is made, so at end of stream it returns the partial count
        // instead of looping forever.
        int skipped = 0;
        while (skipped < count) {
            int skipBytes = super.skipBytes(count - skipped);
            if (skipBytes <= 0) {
                break;
            }
            skipped += skipBytes;
        }
        return skipped;
    }

    public final void checkShortEight() throws IOException {
        short readShort = readShort();
        if (readShort != 8) {
            throw new IOException(String.format(StringDecoder.decode(new byte[]{}, 227), (short) 8, Short.valueOf(readShort)));
        }
    }

    /**
     * Reads ints until the chunk header 1835009 is found; the given value and smaller values are skipped.
     */
    public final void skipToChunk(int skipValue) throws IOException {
        // skipValue is reset to -1 after any skipped int, so it is honored only as the very first
        // int. For example, with skipValue 2000000, the input 2000000 then 1835009 returns, but 7
        // then 2000000 throws, because 2000000 is above the marker.
        while (true) {
            int readInt = readInt();
            if (readInt == skipValue || readInt < 1835009) {
                skipValue = -1;
            } else if (readInt != 1835009) {
                throw new IOException(String.format(StringDecoder.decode(new byte[]{}, 243), 1835009, Integer.valueOf(readInt)));
            } else {
                return;
            }
        }
    }
}
