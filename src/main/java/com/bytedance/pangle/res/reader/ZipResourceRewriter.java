/*
 * Rewrites resource ids inside an archive in place. rewrite reads a JSON description from an
 * archive entry or from a file beside the archive, then builds a set of entry paths and an id
 * mapper from it. patchZip maps the file, finds the end of central directory record and walks the
 * central directory. For each listed entry it reads the stored bytes with readLocalEntry, passes
 * them to a patcher and writes that same array back at the same offset. The mapper records
 * resolved keys in a second JSON copy, which rewrite writes next to the archive before returning a
 * status.
 */
package com.bytedance.pangle.res.reader;

import android.text.TextUtils;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.FileUtils;
import com.bytedance.pangle.util.IoUtils;
import com.bytedance.pangle.util.Pair2;
import com.t.n.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ZipResourceRewriter {
    /**
     * Maps the whole file read-write and returns the buffer in little-endian order. Every later
     * absolute getInt and getShort read of a ZIP field depends on that order. The buffer stays
     * usable after the finally closes the RandomAccessFile, because a FileChannel mapping does not
     * depend on the channel that created it. FileChannel.map rejects sizes above
     * Integer.MAX_VALUE.
     */
    private static MappedByteBuffer mapFile(File file) throws IOException {
        RandomAccessFile randomAccessFile = null;
        try {
            ZeusLogger.d(Base64Decryptor.decode(new byte[]{66, 71, 69, 79, 99, 49, 89, 89, 99, 113, 115, 61, 10}, 206),
                    StringDecoder.decode(new byte[]{}, 255) + file.canWrite());
            if (!file.canWrite()) {
                file.setWritable(true);
            }
            randomAccessFile = new RandomAccessFile(file, StringDecoder.decode(new byte[]{}, 247));
            FileChannel channel = randomAccessFile.getChannel();
            long size = channel.size();
            // A READ_WRITE mapping throws unless the channel was opened for writing. Puts into
            // this buffer change the file itself.
            MappedByteBuffer buffer = channel.map(FileChannel.MapMode.READ_WRITE, 0, size);
            // read through the whole mapping once, in 4 MB chunks
            byte[] chunk = new byte[1024 * 1024 * 4];
            // Example: a 10,000,000-byte file gives 2 full chunks and a remainder of 1,611,392
            // bytes. After these relative reads the position sits at the limit, which is harmless
            // because later code uses only absolute indices.
            long chunks = size / 4194304L;
            int remainder = (int) (size % 4194304L);
            for (long index = 0L; index < chunks; index = index + 1) {
                buffer.get(chunk);
            }
            if (remainder > 0) {
                buffer.get(new byte[remainder]);
            }
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            return buffer;
        } finally {
            if (randomAccessFile != null) {
                randomAccessFile.close();
            }
        }
    }

    /**
     * Reads the local file header at offset. The fields at +18 and +22 are the compressed and
     * uncompressed sizes, and +26 and +28 are the name and extra lengths. It throws unless the two
     * sizes match, and returns the absolute data offset with a copy of the data.
     */
    private static Pair2<Integer, byte[]> readLocalEntry(MappedByteBuffer buffer, int offset, String name) {
        // 67324752 is the ZIP local file header signature 0x04034b50, read little-endian.
        if (buffer.getInt(offset) != 67324752) {
            StringBuilder builder = new StringBuilder(Base64Decryptor.decode(new byte[]{}, 241)).append(buffer.getInt(offset));
            throw new RuntimeException(TextBuilders.appendDecodedStringAndBuild(new byte[]{}, 117, builder, name));
        }
        int compressedSize = buffer.getInt(offset + 18);
        int uncompressedSize = buffer.getInt(offset + 22);
        if (compressedSize != uncompressedSize) {
            StringBuilder builder = TextBuilders.builderOf(name);
            TextBuilders.appendDecodedAndInt(new byte[]{}, 2, builder, compressedSize);
            throw new RuntimeException(TextBuilders.appendDecodedIntAndBuild(new byte[]{}, 200, builder, uncompressedSize));
        }
        byte[] data = new byte[uncompressedSize];
        // local header is 30 bytes, followed by the file name and the extra field
        int dataOffset = offset + 30 + buffer.getShort(offset + 26) + buffer.getShort(offset + 28);
        for (int j = 0; j < uncompressedSize; j++) {
            data[j] = buffer.get(dataOffset + j);
        }
        return new Pair2<>(dataOffset, data);
    }

    /**
     * Throws if no end record is found or if a listed entry has differing sizes. Any patcher
     * failure is wrapped in a RuntimeException. Data goes back at its original offset with its
     * original length, so the layout of the archive never shifts.
     */
    private static void patchZip(File file, HashSet<String> pathSet, ResourceIdMapper resourceIdMapper) throws Throwable {
        MappedByteBuffer buffer = mapFile(file);
        int capacity = buffer.capacity();
        // locate the end of central directory record
        int eocdOffset = -1;
        // Scans backwards from the last offset where a 22-byte record fits. An offset is accepted
        // only if it holds signature 0x06054b50 (101010256) and its comment-length field at +20
        // equals the bytes after the record. In a 1000-byte file with no comment, the first try is
        // offset 978.
        if (capacity >= 22) {
            int maxOffset = capacity - 22;
            int searchLimit = Math.min(maxOffset, 65535);
            for (int commentLength = 0; commentLength < searchLimit; commentLength++) {
                int offset = maxOffset - commentLength;
                if (buffer.getInt(offset) == 101010256 && buffer.getShort(offset + 20) == commentLength) {
                    eocdOffset = offset;
                    break;
                }
            }
        }
        if (eocdOffset == -1) {
            throw new Throwable(StringDecoder.decode(new byte[]{}, 112));
        }
        // The central directory size at +12 and its start offset at +16 bound the walk below.
        int centralSize = buffer.getInt(eocdOffset + 12);
        int entryOffset = buffer.getInt(eocdOffset + 16);
        int centralEnd = entryOffset + centralSize;
        while (entryOffset < centralEnd) {
            // Each central directory header must start with signature 0x02014b50 (33639248). The
            // sizes sit at +20 and +24, the name and extra lengths at +28 and +30, the local
            // header offset at +42, and the name itself starts at +46.
            if (buffer.getInt(entryOffset) != 33639248) {
                throw new RuntimeException(Base64Decryptor.decode(new byte[]{}, 227) + buffer.getInt(entryOffset));
            }
            int nameLength = buffer.getShort(entryOffset + 28);
            int extraLength = buffer.getShort(entryOffset + 30);
            byte[] nameBytes = new byte[nameLength];
            for (int j = 0; j < nameLength; j++) {
                nameBytes[j] = buffer.get(entryOffset + 46 + j);
            }
            // The name bytes are decoded with the platform default charset.
            String name = new String(nameBytes);
            int compressedSize = buffer.getInt(entryOffset + 20);
            int uncompressedSize = buffer.getInt(entryOffset + 24);
            // Entries not in pathSet are skipped without their data being read.
            if (pathSet.contains(name)) {
                if (compressedSize != uncompressedSize) {
                    StringBuilder builder = TextBuilders.builderOf(name);
                    throw new Throwable(TextBuilders.appendDecodedAndBuild(new byte[]{}, 132, builder));
                }
                Pair2<Integer, byte[]> entry = readLocalEntry(buffer, buffer.getInt(entryOffset + 42), name);
                try {
                    byte[] data = (byte[]) entry.second;
                    // shouldMap repeats the pathSet test here. The name is then matched against
                    // decoded constants to choose ResourceBinaryPatcher or ResourceArscPatcher,
                    // and a name matching none of them is written back unchanged.
                    if (!TextUtils.isEmpty(name) && resourceIdMapper.shouldMap(name)) {
                        if (name.equals(StringDecoder.decode(new byte[]{}, 71))) {
                            ResourceBinaryPatcher.patch(data, resourceIdMapper);
                        } else if ((name.endsWith(Base64Decryptor.decode(new byte[]{}, 118)) && name.startsWith(Base64Decryptor.decode(new byte[]{}, 232))) || TextUtils.equals(name, Base64Decryptor.decode(new byte[]{}, 35))) {
                            ResourceBinaryPatcher.patch(data, resourceIdMapper);
                        } else if (name.equals(Base64Decryptor.decode(new byte[]{}, 23))) {
                            new ResourceArscPatcher(data, resourceIdMapper).patch();
                        }
                    }
                } catch (Throwable e) {
                    throw new RuntimeException(e);
                }
                // write the patched bytes back into the mapped file
                for (int j = 0; j < ((byte[]) entry.second).length; j++) {
                    buffer.put(((Integer) entry.first).intValue() + j, ((byte[]) entry.second)[j]);
                }
            }
            // Advances past the fixed 46-byte header plus the name and extra field.
            entryOffset += 46 + nameLength + extraLength;
        }
    }

    /**
     * Returns 200 when the descriptor entry is absent and 100 after patching and writing the
     * updated JSON. Every other path returns 300 and appends a message to sb. fromFile chooses
     * whether the JSON comes from a file in the archive's parent directory or from the entry
     * itself. The ZipFile is closed on every return.
     */
    public final int rewrite(File file, boolean fromFile, StringBuilder sb) {
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(file);
            ZipEntry entry = zipFile.getEntry(Base64Decryptor.decode(new byte[]{}, 190));
            if (entry == null) {
                IoUtils.closeQuietly(zipFile);
                return 200;
            }
            String content;
            if (fromFile) {
                File jsonFile = new File(file.getParentFile(), Base64Decryptor.decode(new byte[]{}, 73));
                if (!jsonFile.exists()) {
                    ZeusLogger.errReport(StringDecoder.decode(new byte[]{}, 26), StringDecoder.decode(new byte[]{}, 38) + jsonFile.getAbsolutePath());
                    sb.append(StringDecoder.decode(new byte[]{}, 52));
                    sb.append(jsonFile.getAbsolutePath());
                    IoUtils.closeQuietly(zipFile);
                    return 300;
                }
                FileInputStream fileInputStream = new FileInputStream(jsonFile);
                FileChannel channel = fileInputStream.getChannel();
                // The JSON file is mapped read-only and decoded with the platform default charset.
                ByteBuffer byteBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
                content = Charset.defaultCharset().newDecoder().decode(byteBuffer.asReadOnlyBuffer()).toString();
                channel.close();
                fileInputStream.close();
            } else {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                InputStream inputStream = zipFile.getInputStream(entry);
                if (inputStream != null) {
                    ReadableByteChannel readChannel = Channels.newChannel(inputStream);
                    WritableByteChannel writeChannel = Channels.newChannel(outputStream);
                    FileUtils.copy(readChannel, writeChannel);
                    readChannel.close();
                    writeChannel.close();
                }
                // ByteArrayOutputStream.toString also uses the default charset. A null entry
                // stream leaves content empty, and the check below turns that into 300.
                content = outputStream.toString();
            }
            if (TextUtils.isEmpty(content)) {
                ZeusLogger.errReport(StringDecoder.decode(new byte[]{}, 149), StringDecoder.decode(new byte[]{}, 181).concat(String.valueOf(fromFile)));
                sb.append(Base64Decryptor.decode(new byte[]{}, 110));
                sb.append(fromFile);
                IoUtils.closeQuietly(zipFile);
                return 300;
            }
            // The content is parsed twice, so the mapper's edits to newIds leave oldIds, which the
            // same mapper reads, untouched.
            JSONObject json = new JSONObject(content);
            JSONObject newJson = new JSONObject(content);
            // A missing key or a value of the wrong type throws here and ends in the catch with
            // 300.
            JSONArray filePaths = (JSONArray) json.get(Base64Decryptor.decode(new byte[]{}, 163));
            final HashSet<String> pathSet = new HashSet<>();
            for (int i = 0; i < filePaths.length(); i++) {
                pathSet.add((String) filePaths.get(i));
            }
            final JSONObject oldIds = (JSONObject) json.get(Base64Decryptor.decode(new byte[]{}, 173));
            final JSONObject newIds = (JSONObject) newJson.get(Base64Decryptor.decode(new byte[]{}, 181));
            // The counter is a one-element array so the anonymous mapper can increment it through
            // an effectively final local.
            final int[] mappedCount = {0};
            patchZip(file, pathSet, new ResourceIdMapper() {
                // Looks up the hex form of newId, behind a decoded prefix, in oldIds, and returns
                // unknown ids unchanged. A known name is split into a type (part 0) and an entry
                // name (part 1) and resolved in the host application's resources and package. It
                // tries the name as is first, then with a pattern replaced, and keeps newId if
                // both give 0. Example: 0x7f010005 resolving to 0x7f020010 returns 0x7f020010 and
                // raises the count.
                @Override
                public final int mapId(int newId) {
                    String key = StringDecoder.decode(new byte[]{}, 200) + Integer.toHexString(newId);
                    String resourceName = (String) oldIds.opt(key);
                    if (resourceName == null) {
                        return newId;
                    }
                    int identifier = Zeus.getAppApplication().getResources().getIdentifier(resourceName.split(Base64Decryptor.decode(new byte[]{}, 55))[1], resourceName.split(Base64Decryptor.decode(new byte[]{}, 204))[0], Zeus.getAppApplication().getPackageName());
                    if (identifier == 0) {
                        identifier = Zeus.getAppApplication().getResources().getIdentifier(resourceName.split(StringDecoder.decode(new byte[]{}, 193))[1].replaceAll(Base64Decryptor.decode(new byte[]{}, 57), StringDecoder.decode(new byte[]{}, 107)), resourceName.split(Base64Decryptor.decode(new byte[]{}, 159))[0], Zeus.getAppApplication().getPackageName());
                    }
                    if (identifier == 0) {
                        ZeusLogger.w(StringDecoder.decode(new byte[]{}, 241), StringDecoder.decode(new byte[]{}, 2).concat(resourceName));
                        return newId;
                    }
                    String newKey = StringDecoder.decode(new byte[]{}, 46) + Integer.toHexString(identifier);
                    // The old key is removed from newIds only when it still names this resource,
                    // and then the resolved key is added. A failed put is only logged, and the
                    // resolved id is still returned.
                    if (TextUtils.equals(newIds.optString(key), resourceName)) {
                        newIds.remove(key);
                    }
                    try {
                        newIds.put(newKey, resourceName);
                    } catch (Throwable e) {
                        ZeusLogger.errReport(StringDecoder.decode(new byte[]{}, 158), StringDecoder.decode(new byte[]{}, 105), e);
                    }
                    if (identifier != newId) {
                        mappedCount[0] = mappedCount[0] + 1;
                    }
                    return identifier;
                }

                // Only entry paths listed in the JSON are mapped.
                @Override
                public final boolean shouldMap(String filePath) {
                    return pathSet.contains(filePath);
                }
            });
            ZeusLogger.d(Base64Decryptor.decode(new byte[]{}, 82), StringDecoder.decode(new byte[]{}, 211) + mappedCount[0]);
            // The result of FileUtils.writeText decides between 100 and 300.
            if (FileUtils.writeText(newJson.toString(), new File(file.getParentFile(), Base64Decryptor.decode(new byte[]{}, 219)), sb)) {
                IoUtils.closeQuietly(zipFile);
                return 100;
            }
            ZeusLogger.errReport(Base64Decryptor.decode(new byte[]{}, 106), StringDecoder.decode(new byte[]{}, 160) + sb.toString());
            sb.append(Base64Decryptor.decode(new byte[]{}, 134));
            IoUtils.closeQuietly(zipFile);
            return 300;
        } catch (Throwable e) {
            try {
                ZeusLogger.errReport(Base64Decryptor.decode(new byte[]{}, 219), Base64Decryptor.decode(new byte[]{}, 126) + e.getMessage(), e);
                sb.append(Base64Decryptor.decode(new byte[]{}, 165));
                sb.append(e.getMessage());
                return 300;
            } finally {
                if (zipFile != null) {
                    IoUtils.closeQuietly(zipFile);
                }
            }
        }
    }
}
