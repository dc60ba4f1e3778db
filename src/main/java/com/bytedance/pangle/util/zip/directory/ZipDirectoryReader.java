package com.bytedance.pangle.util.zip.directory;

import com.bytedance.pangle.util.zip.model.ZipArchive;
import com.toolkit.strings.StringDecoder;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.ArrayList;

import app.decode.Base64Decryptor;

/**
 * 整个压缩包的读取
 *
 */

public final class ZipDirectoryReader {

    /**
     *
     * 读取 zip 压缩包文件
     * @param zip 压缩包文件路径
     * @return zip 压缩包对象
     * @throws IOException IO 异常
     */

    public static ZipArchive readArchive(String zip) throws IOException {
        RandomAccessFile rf = null;
        try {
            rf = new RandomAccessFile(zip, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 118));
            if (rf.length() < 22) {
                throw new IOException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 224));
            }
            ZipArchive center = new ZipArchive(zip);
            long length = rf.length();
            if (length < 22) {
                throw new IOException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 18));
            }
            // 定位 EOCD: 先假设没有注释,签名不匹配时再向前搜索
            long eocd = length - 22;
            rf.seek(eocd);
            if (center.dataReader.readUInt32(rf) != 101010256L) {
                eocd = findEndRecord(rf, center);
            }
            // 设置读取 ECOD 位置 (跳过 4 字节签名)
            rf.seek(eocd + 4);
            // 读取 ECOD
            com.bytedance.pangle.util.zip.model.EndOfCentralDirectory eo = new com.bytedance.pangle.util.zip.model.EndOfCentralDirectory();
            rf.skipBytes(6); // 过滤 2 + 2 + 2 = 6
            eo.totalEntries = center.dataReader.readUInt16(rf);
            rf.skipBytes(4); // 过滤 中央目录大小 4
            eo.centralDirectoryOffset = center.dataReader.readUInt32(rf);
            center.endRecord = eo;
            // 确定 Entry 个数 是否大于 0
            if (eo.totalEntries != 0) {
                // 读取 CentralDirectory
                readEntries(rf, center);
            }
            return center;
        } finally {
            if (rf != null) {
                try {
                    rf.close();
                } catch (IOException ignored) {

                }
            }
        }
    }

    /**
     * 找到 End Of Central Directory
     * @param rf 输入流
     * @param center zip 压缩包对象
     * @return End Of Central Directory 起始偏移
     * @throws IOException IO 异常
     */
    private static long findEndRecord(RandomAccessFile rf, ZipArchive center) throws IOException {
        // 0x 50 4b 05 06 开始位置,理论上是距离文件结尾 22 个字节
        long start = rf.length() - 22;
        // maxCommentSize = 2^16 = 65536 单位:字节
        long MaxCommentSize;
        if (rf.length() < 65536) {
            // 防止文件长度小于此值时,设置读取长度
            MaxCommentSize = rf.length();
        } else {
            MaxCommentSize = 65536;
        }
        long maxCount = MaxCommentSize;
        while (maxCount > 0 && start > 0) {
            start -= 1;
            rf.seek(start);
            if (center.dataReader.readUInt32(rf) == 101010256L) {
                return start;
            }
            maxCount -= 1;
        }
        throw new IOException(StringDecoder.decode(new byte[]{}, 60));
    }

    private static void readEntries(RandomAccessFile rf, ZipArchive center) throws IOException {
        // 初始化 CentralDirectory
        com.bytedance.pangle.util.zip.model.CentralDirectory cd = new com.bytedance.pangle.util.zip.model.CentralDirectory();
        // 初始化 CentralDirectoryEntry 数组
        java.util.ArrayList<com.bytedance.pangle.util.zip.model.CentralDirectoryEntry> cdes = new java.util.ArrayList<>();
        // 获取 ECOD 内容
        com.bytedance.pangle.util.zip.model.EndOfCentralDirectory eo = center.endRecord;
        // 获取中央目录偏移量
        long offCDir = eo.centralDirectoryOffset;
        // 获取 Entry 个数
        long entries = eo.totalEntries;
        // 设置读取偏移量到中央目录开始位置
        rf.seek(offCDir);
        // 开始循环 读取每个 CentralDirectoryEntry
        for (int i = 0; i < entries; i++) {
            // 初始化 CentralDirectoryEntry
            com.bytedance.pangle.util.zip.model.CentralDirectoryEntry cde = new com.bytedance.pangle.util.zip.model.CentralDirectoryEntry();
            // 读取 CEN 头签名 (4 bytes)
            if (center.dataReader.readUInt32(rf) != 33639248L) {
                StringBuilder message = new StringBuilder(StringDecoder.decode(new byte[]{}, 171)).append(i + 1);
                throw new IOException(app.files.TextBuilders.appendDecodedRet(new byte[]{-125}, 205, message));
            }
            // 过滤 2 + 2 + 2 = 6
            rf.skipBytes(6);
            // 读取 压缩方法
            cde.compressionMethod = center.dataReader.readUInt16(rf);
            // 过滤 2 + 2 = 4
            rf.skipBytes(4);
            // 读取 CRC32
            cde.crc = center.dataReader.readUInt32(rf);
            // 读取 压缩大小
            cde.compressedSize = center.dataReader.readUInt32(rf);
            // 读取 原始大小
            cde.uncompressedSize = center.dataReader.readUInt32(rf);
            // 读取 文件名长度
            cde.fileNameLength = center.dataReader.readUInt16(rf);
            // 读取 扩展字段长度
            cde.extraFieldLength = center.dataReader.readUInt16(rf);
            // 读取 文件注释长度
            int fileCommentLength = center.dataReader.readUInt16(rf);
            // 过滤 2 + 2 + 4 = 8
            rf.skipBytes(8);
            // 读取 本地文件头偏移
            cde.localHeaderOffset = center.dataReader.readUInt32(rf);

            // 读取 文件名
            if (cde.fileNameLength <= 0) {
                throw new IOException(StringDecoder.decode(new byte[]{}, 237));
            }
            byte[] buf = new byte[cde.fileNameLength];
            rf.readFully(buf);
            // 给 CentralDirectoryEntry 对象设置 文件名
            cde.fileName = new String(buf, Charset.forName(StringDecoder.decode(new byte[]{}, 98)));
            // 过滤扩展字段长度
            rf.skipBytes(cde.extraFieldLength);
            // 过滤注释信息
            if (fileCommentLength > 0) {
                rf.skipBytes(fileCommentLength);
            }
            // 获取当前位置,以便读取完 LocalFileHeader 后,Seek 到当前位置,继续读取下一个 CentralDirectoryEntry
            long currentPosition = rf.getFilePointer();
            // 设置读取位置跳到 当前 Entry 的 LocalFileHeader 扩展字段长度
            rf.seek(cde.localHeaderOffset + 28);
            // 读取当前的扩展字段长度
            // 注意，这里读取的，是 Local File Header 中的扩展字段
            // 而不是 Central Directory 中的扩展字段
            int lEx = center.dataReader.readUInt16(rf);
            cde.localExtraFieldLength = lEx;
            // Seek 回刚才的位置
            rf.seek(currentPosition);
            cdes.add(cde);
        }
        cd.entries = cdes;
        center.centralDirectory = cd;
    }

}
