/*
 * Writes one central directory record per entry of the archive into the output stream, field by
 * field in ZIP central directory order, with all multi-byte fields going through the archive's
 * dataReader. Entries must already be populated (for example by ZipDirectoryReader), since only
 * their method, CRC, sizes, name, extra length and local header offset are used.
 */
package com.bytedance.pangle.util.zip.directory;

import com.bytedance.pangle.util.zip.model.ZipArchive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import app.decode.Base64Decryptor;

/**
 * 中央目录的写入
 *
 */

public final class ZipDirectoryWriter {

    /**
     * 根据 Entry 列表，写入中央目录数据
     *
     * @param center 压缩包对象
     * @param bos    合并压缩包输出流
     * @throws IOException IO 异常
     */
    public static void writeEntries(ZipArchive center, ByteArrayOutputStream bos) throws IOException {
        // A null or empty entry list writes nothing, leaving the stream unchanged.
        if (center.centralDirectory != null && center.centralDirectory.entries != null && center.centralDirectory.entries.size() > 0) {
            // 遍历写入旧的中央目录
            for (com.bytedance.pangle.util.zip.model.CentralDirectoryEntry cde : center.centralDirectory.entries) {
                ZipDataIO io = center.dataReader;
                if (cde == null) {
                    // Records for earlier entries are already in the stream when this throws.
                    throw new IOException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 110));
                }
                byte[] zeroShort = {0, 0};
                // CEN 头签名
                io.writeUInt32(bos, 33639248);
                // 创建版本、所需版本、标志位
                io.writeUInt16(bos, 0);
                io.writeUInt16(bos, 0);
                io.writeUInt16(bos, 0);
                io.writeUInt16(bos, cde.compressionMethod);
                // 修改时间、修改日期
                io.writeUInt16(bos, 2081);
                io.writeUInt16(bos, 545);
                // The long fields are narrowed to int, which keeps their low 32 bits.
                io.writeUInt32(bos, (int) cde.crc);
                io.writeUInt32(bos, (int) cde.compressedSize);
                io.writeUInt32(bos, (int) cde.uncompressedSize);
                byte[] nameBytes = new byte[0];
                String fileName = cde.fileName;
                // A null or blank name gives a name length of 0 and no name bytes.
                if (fileName != null && fileName.trim().length() > 0) {
                    nameBytes = cde.fileName.getBytes(Charset.forName(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 48)));
                }
                io.writeUInt16(bos, nameBytes.length);
                int extraLength = cde.extraFieldLength;
                io.writeUInt16(bos, extraLength);
                // 注释长度
                io.writeUInt16(bos, 0);
                // 磁盘号、内部属性、外部属性 (2 + 2 + 4)
                bos.write(zeroShort);
                // The four two-byte zero writes cover disk number (2), internal attributes (2) and
                // external attributes (4).
                bos.write(zeroShort);
                bos.write(zeroShort);
                bos.write(zeroShort);
                io.writeUInt32(bos, (int) cde.localHeaderOffset);
                if (nameBytes.length > 0) {
                    bos.write(nameBytes);
                }
                // 扩展字段以 0 填充
                if (extraLength > 0) {
                    // Only the extra field's length is kept; its content becomes zeros, so the
                    // declared length still matches the bytes written.
                    bos.write(new byte[extraLength]);
                }
            }
        }
    }

}
