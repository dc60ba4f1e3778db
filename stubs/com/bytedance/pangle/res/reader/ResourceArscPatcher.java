/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: the patcher of a plug-in's resource
 * table: it rewrites in place each entry's value, bag parent, bag key and bag value that refers
 * to a resource or an attribute.
 */
package com.bytedance.pangle.res.reader;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ResourceArscPatcher {
    private static final int TABLE_PACKAGE = 0x0200;
    private static final int TABLE_TYPE = 0x0201;
    private final ByteBuffer data;
    private final ResourceIdMapper mapper;

    public ResourceArscPatcher(byte[] data, ResourceIdMapper mapper) {
        this.data = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        this.mapper = mapper;
    }

    public void patch() {
        walk(data.getShort(2) & 0xFFFF, data.getInt(4));
    }

    private void walk(int from, int end) {
        int at = from;
        while (at + 8 <= end) {
            int type = data.getShort(at) & 0xFFFF;
            int headerSize = data.getShort(at + 2) & 0xFFFF;
            int size = data.getInt(at + 4);
            if (size < 8) {
                throw new IllegalStateException("bad chunk size " + size + " at " + at);
            }
            if (type == TABLE_PACKAGE) {
                walk(at + headerSize, at + size);
            } else if (type == TABLE_TYPE) {
                patchType(at, headerSize);
            }
            at += size;
        }
    }

    private void patchType(int chunk, int headerSize) {
        int entryCount = data.getInt(chunk + 12);
        int entriesStart = chunk + data.getInt(chunk + 16);
        for (int i = 0; i < entryCount; i++) {
            int offset = data.getInt(chunk + headerSize + i * 4);
            if (offset == -1) {
                continue;
            }
            int entry = entriesStart + offset;
            int entrySize = data.getShort(entry) & 0xFFFF;
            int flags = data.getShort(entry + 2) & 0xFFFF;
            if ((flags & 1) == 0) {
                patchValue(entry + entrySize);
                continue;
            }
            mapAt(entry + 8);
            int count = data.getInt(entry + 12);
            for (int j = 0; j < count; j++) {
                int map = entry + entrySize + j * 12;
                mapAt(map);
                patchValue(map + 4);
            }
        }
    }

    private void patchValue(int value) {
        int dataType = data.get(value + 3) & 0xFF;
        if (dataType == 1 || dataType == 2) {
            mapAt(value + 4);
        }
    }

    private void mapAt(int at) {
        int id = data.getInt(at);
        if (id != 0) {
            data.putInt(at, mapper.mapId(id));
        }
    }
}
