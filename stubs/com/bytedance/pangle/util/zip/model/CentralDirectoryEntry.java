/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: one entry of a zip file's central
 * directory, with the sizes of its local record (its header, then its data).
 */
package com.bytedance.pangle.util.zip.model;

public final class CentralDirectoryEntry {
    public int compressionMethod;
    public long crc;
    public long compressedSize;
    public long uncompressedSize;
    public int fileNameLength;
    public int extraFieldLength;
    public long localHeaderOffset;
    public int localExtraFieldLength;
    public String fileName;

    /** Local file header: 30 fixed bytes, the name and the local extra field. */
    public long headerSize() {
        return 30L + fileNameLength + localExtraFieldLength;
    }

    /** The entry's data, which follows its local header. */
    public long tailSize() {
        return compressedSize;
    }

    public long totalSize() {
        return headerSize() + tailSize();
    }
}
