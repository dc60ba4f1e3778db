/*
 * Parses an ELF file's identification bytes, main header, program header table and section header
 * table from a FileChannel, then resolves each section's name through the section-name string
 * table. The ElfHeader constructor reads from offset 0 and checks magic, class, byte order and
 * version. The reader then seeks to each table and reads fixed-size entries one after another into
 * a single reused buffer. Any failure while parsing closes the stream before rethrowing, and
 * isValidElf turns a parse that throws IOException into false.
 */
package com.bytedance.pangle.dexopt;

import com.bytedance.pangle.util.IoUtils;
import com.text.codec.StringDecoder;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import app.files.TextBuilders;
import app.strings.StringCipher;

public final class ElfReader implements Closeable {
    private final FileInputStream stream;
    private ElfHeader header = null;
    private ProgramHeader[] programHeaders = null;
    private SectionHeader[] sectionHeaders = null;
    /**
     * Keyed by resolved section name; if two sections share a name, the later entry in the table
     * replaces the earlier one.
     */
    private final Map<String, SectionHeader> sectionsByName = new HashMap<>();

    private ElfReader(File file) throws IOException {
        this.stream = new FileInputStream(file);
        try {
            FileChannel channel = this.stream.getChannel();

            this.header = new ElfHeader(channel);
            // One 128-byte buffer serves both tables, and its limit is set to each table's entry
            // size, so an entry size above 128 makes limit() throw IllegalArgumentException, which
            // the catch below handles.
            ByteBuffer buffer = ByteBuffer.allocate(128);
            buffer.limit(this.header.phEntSize);
            // ident[5] is 1 for little-endian, otherwise big-endian; checkRange has already
            // limited it to 1 or 2.
            buffer.order((this.header.ident[5] == 1) ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);

            // Each read advances the channel position by one entry, so seeking once to the table
            // start is enough to read all entries in order.
            channel.position(this.header.phOffset);
            this.programHeaders = new ProgramHeader[this.header.phNum];
            for (int i = 0; i < this.programHeaders.length; i++) {
                readOrThrow(channel, buffer, StringCipher.decode(new byte[]{}, 66));
                this.programHeaders[i] = new ProgramHeader(buffer, this.header.ident[4]);
            }

            channel.position(this.header.shOffset);
            buffer.limit(this.header.shEntSize);
            this.sectionHeaders = new SectionHeader[this.header.shNum];
            for (int i = 0; i < this.sectionHeaders.length; i++) {
                readOrThrow(channel, buffer, StringCipher.decode(new byte[]{}, 173));
                this.sectionHeaders[i] = new SectionHeader(buffer, this.header.ident[4]);
            }

            // Names stay null and the map stays empty when the string-table index is 0.
            if (this.header.shStrNdx > 0) {
                SectionHeader stringsSectionHeader = this.sectionHeaders[this.header.shStrNdx];
                // The whole string table is loaded at once, so the cast to int assumes it fits in
                // a Java array.
                ByteBuffer stringsBuffer = ByteBuffer.allocate((int) stringsSectionHeader.size);
                this.stream.getChannel().position(stringsSectionHeader.offset);
                readOrThrow(this.stream.getChannel(), stringsBuffer, StringDecoder.decode(new byte[]{}, 22) + stringsSectionHeader.name);
                for (SectionHeader sectionHeader : this.sectionHeaders) {
                    // nameOffset is a byte offset into the string table; the name runs from there
                    // up to the next NUL.
                    stringsBuffer.position(sectionHeader.nameOffset);
                    sectionHeader.name = readCString(stringsBuffer);
                    this.sectionsByName.put(sectionHeader.name, sectionHeader);
                }
            }
        } catch (IOException | RuntimeException e) {
            IoUtils.closeQuietly(this.stream);
            throw e;
        }
    }

    /**
     * Public entry point for readOrThrow; ElfHeader calls it for the fixed part of the main
     * header.
     */
    public static void readExactly(FileChannel channel, ByteBuffer buffer, String errorMessage) throws IOException {
        readOrThrow(channel, buffer, errorMessage);
    }

    /**
     * Fills the buffer from position 0 up to its current limit at the channel's current position,
     * and leaves it flipped for reading from the start.
     */
    private static void readOrThrow(FileChannel channel, ByteBuffer buffer, String errorMessage) throws IOException {
        buffer.rewind();
        int bytesRead = channel.read(buffer);
        // A short read, including -1 at end of file, fails instead of retrying, so each entry has
        // to arrive in a single read call.
        if (bytesRead == buffer.limit()) {
            buffer.flip();
            return;
        }
        // The message combines the caller's text, the expected byte count and the actual count.
        StringBuilder message = TextBuilders.newBuilderWith(errorMessage);
        message.append(StringCipher.decode(new byte[]{}, 232));
        message.append(buffer.limit());
        TextBuilders.appendIntPlain(new byte[]{}, 104, message, bytesRead);
        throw new IOException(TextBuilders.appendDecodedRet(new byte[]{}, 143, message));
    }

    @Override
    public final void close() throws IOException {
        // Only the header survives close; the tables and the name map are dropped.
        this.stream.close();
        this.sectionsByName.clear();
        this.programHeaders = null;
        this.sectionHeaders = null;
    }

    /**
     * Parses the whole header and both tables just to decide; only IOException maps to false, and
     * other runtime exceptions reach the caller.
     */
    public static boolean isValidElf(File file) {
        ElfReader elfReader = null;
        try {
            elfReader = new ElfReader(file);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            IoUtils.closeQuietly(elfReader);
        }
    }

    // Reads a NUL-terminated string starting at the buffer's current position.
    private static String readCString(ByteBuffer buffer) {
        byte[] array = buffer.array();
        int start = buffer.position();
        while (buffer.hasRemaining() && array[buffer.position()] != 0) {
            buffer.position(buffer.position() + 1);
        }
        // This steps past the terminator. For example, with ".text" followed by NUL at positions 1
        // to 6, the loop stops at 6, the position becomes 7, and the length is 7 - 1 - 1 = 5. With
        // no NUL before the limit, this position call throws IllegalArgumentException.
        buffer.position(buffer.position() + 1);
        return new String(array, start, (buffer.position() - start) - 1, Charset.forName(StringDecoder.decode(new byte[]{}, 169)));
    }

    /**
     * Accepts only 1 through max inclusive; ident bytes are signed, so a byte of 0x80 or above is
     * negative and fails.
     */
    public static void checkRange(int value, int max, String errorMessage) throws IOException {
        if (value <= 0 || value > max) {
            throw new IOException(errorMessage);
        }
    }

    public static final class ProgramHeader {
        public final long alignment;
        public final int flags;
        public final long fileSize;
        public final long memSize;
        public final long offset;
        public final long physicalAddress;
        public final long virtualAddress;
        public final int type;

        private ProgramHeader(ByteBuffer buffer, int bitness) throws IOException {
            // bitness is ident[4]: 1 reads a 32-byte 32-bit entry, and 2 reads a 56-byte 64-bit
            // entry where flags moves to the second field.
            if (bitness == 1) {
                this.type = buffer.getInt();
                this.offset = buffer.getInt();
                this.virtualAddress = buffer.getInt();
                this.physicalAddress = buffer.getInt();
                this.fileSize = buffer.getInt();
                this.memSize = buffer.getInt();
                this.flags = buffer.getInt();
                this.alignment = buffer.getInt();
            } else if (bitness == 2) {
                this.type = buffer.getInt();
                this.flags = buffer.getInt();
                this.offset = buffer.getLong();
                this.virtualAddress = buffer.getLong();
                this.physicalAddress = buffer.getLong();
                this.fileSize = buffer.getLong();
                this.memSize = buffer.getLong();
                this.alignment = buffer.getLong();
            } else {
                throw new IOException(StringCipher.decode(new byte[]{}, 45) + bitness);
            }
        }
    }

    public static final class SectionHeader {
        public final long addressAlign;
        public final long size;
        public final long flags;
        public final long address;
        public final long offset;
        public final long entrySize;
        public final int link;
        public final int type;
        public final int info;
        public String name;
        public final int nameOffset;

        /**
         * Field order is the same for both classes; class 1 reads 40 bytes of ints, and class 2
         * reads 64 bytes with flags, address, offset, size, alignment and entry size widened to
         * longs. name is filled in later by the ElfReader constructor.
         */
        private SectionHeader(ByteBuffer buffer, int bitness) throws IOException {
            if (bitness == 1) {
                this.nameOffset = buffer.getInt();
                this.type = buffer.getInt();
                this.flags = buffer.getInt();
                this.address = buffer.getInt();
                this.offset = buffer.getInt();
                this.size = buffer.getInt();
                this.link = buffer.getInt();
                this.info = buffer.getInt();
                this.addressAlign = buffer.getInt();
                this.entrySize = buffer.getInt();
            } else if (bitness == 2) {
                this.nameOffset = buffer.getInt();
                this.type = buffer.getInt();
                this.flags = buffer.getLong();
                this.address = buffer.getLong();
                this.offset = buffer.getLong();
                this.size = buffer.getLong();
                this.link = buffer.getInt();
                this.info = buffer.getInt();
                this.addressAlign = buffer.getLong();
                this.entrySize = buffer.getLong();
            } else {
                throw new IOException(StringDecoder.decode(new byte[]{}, 50) + bitness);
            }
            this.name = null;
        }
    }

    public static final class ElfHeader {
        public final long entry;
        public final int flags;
        public final byte[] ident = new byte[16];
        public final short machine;
        public final long phOffset;
        public final long shOffset;
        public final short type;
        public final int version;
        public final short ehSize;
        public final short phEntSize;
        public final short phNum;
        public final short shEntSize;
        public final short shNum;
        public final short shStrNdx;

        private ElfHeader(FileChannel channel) throws IOException {
            channel.position(0);
            channel.read(ByteBuffer.wrap(this.ident));
            // Requires bytes 0x7F, 'E', 'L', 'F' at the start of ident.
            if ((this.ident[0] != Byte.MAX_VALUE) || (this.ident[1] != 'E') || (this.ident[2] != 'L') || (this.ident[3] != 'F')) {
                throw new IOException(
                    String.format(StringCipher.decode(new byte[]{}, 146), this.ident[0], this.ident[1], this.ident[2], this.ident[3])
                );
            }
            checkRange(this.ident[4], 2, StringDecoder.decode(new byte[]{}, 114) + this.ident[4]);
            checkRange(this.ident[5], 2, StringDecoder.decode(new byte[]{}, 221) + this.ident[5]);
            // Sizes cover the rest of the header after the 16 ident bytes: 2+2+4+3×4+4+6×2 = 36
            // for class 1, and 2+2+4+3×8+4+6×2 = 48 for class 2.
            ByteBuffer buffer = ByteBuffer.allocate((this.ident[4] == 1) ? 36 : 48);
            buffer.order((this.ident[5] == 1) ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
            readExactly(channel, buffer, StringDecoder.decode(new byte[]{}, 231));

            this.type = buffer.getShort();
            this.machine = buffer.getShort();
            this.version = buffer.getInt();
            // With max 1, the version must be exactly 1.
            checkRange(this.version, 1, StringCipher.decode(new byte[]{}, 132) + this.version);

            switch (this.ident[4]) {
                case 1:
                    this.entry = buffer.getInt();
                    this.phOffset = buffer.getInt();
                    this.shOffset = buffer.getInt();
                    break;
                case 2:
                    this.entry = buffer.getLong();
                    this.phOffset = buffer.getLong();
                    this.shOffset = buffer.getLong();
                    break;
                default:
                    throw new IOException(StringCipher.decode(new byte[]{}, 240) + this.ident[4]);
            }
            // These trailing fields have the same width in both classes, so they are read outside
            // the switch.
            this.flags = buffer.getInt();
            this.ehSize = buffer.getShort();
            this.phEntSize = buffer.getShort();
            this.phNum = buffer.getShort();
            this.shEntSize = buffer.getShort();
            this.shNum = buffer.getShort();
            this.shStrNdx = buffer.getShort();
        }
    }
}
