/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: the patcher of a compiled XML file
 * (a manifest or layout): read through the resource reader, it rewrites in place the ids of the
 * resource map and each attribute value that refers to a resource or an attribute.
 */
package com.bytedance.pangle.res.reader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ResourceBinaryPatcher {
    private static final int XML_START_ELEMENT = 0x0102;
    private static final int XML_RESOURCE_MAP = 0x0180;

    private ResourceBinaryPatcher() {
    }

    public static void patch(byte[] data, ResourceIdMapper mapper) throws IOException {
        ByteBuffer out = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        ResourceReader reader = new ResourceReader(new CountingDataInput(new CountingInputStream(new ByteArrayInputStream(data))));
        reader.readShort();
        int headerSize = reader.readUnsignedShort();
        reader.readInt();
        reader.skipBytes(headerSize - 8);
        while (reader.position() + 8 <= data.length) {
            int start = reader.position();
            int type = reader.readUnsignedShort();
            int chunkHeader = reader.readUnsignedShort();
            int size = reader.readInt();
            if (size < 8) {
                throw new IOException("bad chunk size " + size + " at " + start);
            }
            if (type == XML_RESOURCE_MAP) {
                reader.skipBytes(chunkHeader - 8);
                int first = reader.position();
                int[] ids = reader.readIntArray((size - chunkHeader) / 4);
                for (int i = 0; i < ids.length; i++) {
                    out.putInt(first + i * 4, mapper.mapId(ids[i]));
                }
            } else if (type == XML_START_ELEMENT) {
                reader.skipBytes(chunkHeader - 8 + 8);
                int attributeStart = reader.readUnsignedShort();
                int attributeSize = reader.readUnsignedShort();
                int attributeCount = reader.readUnsignedShort();
                int attributes = start + chunkHeader + attributeStart;
                reader.skipBytes(attributes - reader.position());
                for (int i = 0; i < attributeCount; i++) {
                    int at = reader.position();
                    reader.skipBytes(12);
                    reader.checkShortEight();
                    reader.checkZeroByte();
                    int dataType = reader.readUnsignedByte();
                    int value = reader.readInt();
                    if (dataType == 1 || dataType == 2) {
                        out.putInt(at + 16, mapper.mapId(value));
                    }
                    reader.skipBytes(attributeSize - 20);
                }
            }
            reader.skipBytes(start + size - reader.position());
        }
    }
}
