package com.bytedance.pangle.util.zip;

import com.bytedance.pangle.log.LogValues;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.report.EventReporter;
import com.bytedance.pangle.util.SystemUtils;
import com.bytedance.pangle.util.zip.directory.ZipDataIO;
import com.bytedance.pangle.util.zip.directory.ZipDirectoryReader;
import com.bytedance.pangle.util.zip.directory.ZipDirectoryWriter;
import com.bytedance.pangle.util.zip.model.CentralDirectoryEntry;
import com.bytedance.pangle.util.zip.model.ZipArchive;
import com.text.codec.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.List;
import java.util.zip.ZipException;

import app.decode.Base64Decryptor;

import org.json.JSONException;
import org.json.JSONObject;

public final class ZipRepacker {
    public static boolean repack(String str, boolean z, boolean z2, String str2, int i, int i2) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            ZipRewriteContext zipRewriteContext = new ZipRewriteContext(new ZipDirectoryReader().readArchive(str));
            String str4 = zipRewriteContext.archive.file.getAbsolutePath() + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 123);
            File file = new File(str4);
            if (file.exists()) {
                file.delete();
            }
            RandomAccessFile randomAccessFile = null;
            RandomAccessFile randomAccessFile2 = null;
            try {
                String decodeBase64Decrypt = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 55);
                randomAccessFile = new RandomAccessFile(file, decodeBase64Decrypt);
                String decode = StringDecoder.decode(new byte[]{}, 195);
                randomAccessFile2 = new RandomAccessFile(zipRewriteContext.archive.file, decode);
                List<CentralDirectoryEntry> list = zipRewriteContext.archive.centralDirectory.entries;
                HashSet<String> hashSet = new HashSet<>();
                int i3 = 0;
                for (CentralDirectoryEntry centralDirectoryEntry : list) {
                    boolean remove;
                    if (z && SystemUtils.isSpecialDevice() && centralDirectoryEntry.fileName.equals(StringDecoder.decode(new byte[]{}, 3))) {
                        remove = false;
                    } else if (z && centralDirectoryEntry.fileName.startsWith(StringDecoder.decode(new byte[]{}, 40))
                            && centralDirectoryEntry.fileName.endsWith(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 86))) {
                        remove = true;
                    } else {
                        remove = z2 && centralDirectoryEntry.fileName.startsWith(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 29))
                                && centralDirectoryEntry.fileName.endsWith(StringDecoder.decode(new byte[]{}, 109));
                    }
                    if (remove) {
                        hashSet.add(centralDirectoryEntry.fileName);
                        continue;
                    }
                    long j = centralDirectoryEntry.localHeaderOffset;
                    if (Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 198).equals(centralDirectoryEntry.fileName)) {
                        long filePointer = randomAccessFile.getFilePointer() + centralDirectoryEntry.headerSize();
                        long j4;
                        if (filePointer % 4096L == 0L) {
                            j4 = 0L;
                        } else {
                            // Padding that makes the entry data start on a 4096-byte boundary
                            j4 = 4096L - ((filePointer - centralDirectoryEntry.localExtraFieldLength) % 4096L);
                        }
                        if (j4 != 0L) {
                            int i4 = centralDirectoryEntry.localExtraFieldLength;
                            int i5 = (int) j4;
                            centralDirectoryEntry.localExtraFieldLength = i5;
                            ZipRewriteContext.copyRange(randomAccessFile2, randomAccessFile, j, (long) 28, centralDirectoryEntry.fileName);
                            ZipDataIO dataReader = zipRewriteContext.archive.dataReader;
                            ZipDataIO.putValue(dataReader.buffer, i5);
                            randomAccessFile.write(dataReader.buffer);
                            long j5 = j + ((long) 28) + ((long) 2);
                            ZipRewriteContext.copyRange(randomAccessFile2, randomAccessFile, j5, centralDirectoryEntry.fileNameLength, centralDirectoryEntry.fileName);
                            randomAccessFile.write(new byte[i5]);
                            ZipRewriteContext.copyRange(randomAccessFile2, randomAccessFile, j5 + centralDirectoryEntry.fileNameLength + i4, centralDirectoryEntry.tailSize(), centralDirectoryEntry.fileName);
                        } else {
                            ZipRewriteContext.copyRange(randomAccessFile2, randomAccessFile, j, centralDirectoryEntry.totalSize(), centralDirectoryEntry.fileName);
                        }
                    } else {
                        ZipRewriteContext.copyRange(randomAccessFile2, randomAccessFile, j, centralDirectoryEntry.totalSize(), centralDirectoryEntry.fileName);
                    }
                    centralDirectoryEntry.localHeaderOffset = (long) i3;
                    i3 = (int) (((long) i3) + centralDirectoryEntry.totalSize());
                }
                zipRewriteContext.archive.centralDirectory.removeEntries(hashSet);
                ZipArchive zipArchive = zipRewriteContext.archive;
                if (zipArchive == null) {
                    throw new IOException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 54));
                }
                ByteArrayOutputStream byteArrayOutputStream = null;
                try {
                    byteArrayOutputStream = new ByteArrayOutputStream();
                    long filePointer2 = randomAccessFile.getFilePointer();
                    ZipDirectoryWriter.writeEntries(zipArchive, byteArrayOutputStream);
                    int size = byteArrayOutputStream.size();
                    // End of central directory record
                    zipArchive.dataReader.writeUInt32(byteArrayOutputStream, 101010256);
                    zipArchive.dataReader.writeUInt16(byteArrayOutputStream, 0);
                    zipArchive.dataReader.writeUInt16(byteArrayOutputStream, 0);
                    int size2 = zipArchive.centralDirectory.entries.size();
                    zipArchive.dataReader.writeUInt16(byteArrayOutputStream, size2);
                    zipArchive.dataReader.writeUInt16(byteArrayOutputStream, size2);
                    zipArchive.dataReader.writeUInt32(byteArrayOutputStream, size);
                    zipArchive.dataReader.writeUInt32(byteArrayOutputStream, (int) filePointer2);
                    zipArchive.dataReader.writeUInt16(byteArrayOutputStream, 0);
                    randomAccessFile.write(byteArrayOutputStream.toByteArray());
                } catch (Throwable th3) {
                    if (byteArrayOutputStream != null) {
                        byteArrayOutputStream.close();
                    }
                    throw th3;
                }
                byteArrayOutputStream.close();
                if (!file.renameTo(zipRewriteContext.archive.file)) {
                    throw new ZipException(StringDecoder.decode(new byte[]{}, 139));
                }
            } catch (Throwable th4) {
                if (randomAccessFile2 != null) {
                    randomAccessFile2.close();
                }
                if (randomAccessFile != null) {
                    randomAccessFile.close();
                }
                ZipRewriteContext.deleteExisting(file);
                throw th4;
            }
            randomAccessFile2.close();
            randomAccessFile.close();
            ZipRewriteContext.deleteExisting(file);
        } catch (Throwable th) {
            try {
                String decode4 = StringDecoder.decode(new byte[]{90, 63, 72, 54, 17, 70, 58, -30, -74, -69, -27, 16, 7, 61, 62, -57, 32, -44, 19}, 112);
                String decode7 = Base64Decryptor.decodeBase64Decrypt(new byte[]{56, 112, 47, 89, 117, 56, 101, 76, 56, 68, 53, 116, 73, 88, 87, 78, 114, 73, 113, 78, 102, 116, 66, 111, 115, 76, 119, 69, 86, 77, 57, 103, 74, 90, 115, 61, 10}, 148);
                ZeusLogger.errReport(decode4, new StringBuilder(decode7).append(str)
                        .append(Base64Decryptor.decodeBase64Decrypt(new byte[]{115, 77, 75, 116, 53, 73, 110, 80, 53, 119, 61, 61, 10}, 18)).append(z)
                        .append(Base64Decryptor.decodeBase64Decrypt(new byte[]{69, 71, 73, 78, 85, 120, 81, 81, 10}, 86)).append(z2).toString(), th);
            } catch (Throwable th6) {
                if (i2 != 0) {
                    int code;
                    if (i2 == 1) {
                        code = EventReporter.StatusCodes.failCode;
                    } else if (i2 == 2) {
                        code = EventReporter.StatusCodes.failAltCode;
                    } else {
                        code = 0;
                    }
                    StringBuilder e2 = new StringBuilder(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 213));
                    e2.append(z2);
                    e2.append(StringDecoder.decode(new byte[]{}, 206));
                    e2.append(z);
                    String sb3 = e2.toString();
                    ZeusLogger.d(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 136), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 84) + sb3);
                    reportEvent(code, str2, i, System.currentTimeMillis() - currentTimeMillis, th, sb3);
                }
                throw th6;
            }
            if (i2 != 0) {
                int code;
                if (i2 == 1) {
                    code = EventReporter.StatusCodes.failCode;
                } else if (i2 == 2) {
                    code = EventReporter.StatusCodes.failAltCode;
                } else {
                    code = 0;
                }
                StringBuilder e3 = new StringBuilder(StringDecoder.decode(new byte[]{}, 3));
                e3.append(z2);
                e3.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 98));
                e3.append(z);
                String sb4 = e3.toString();
                ZeusLogger.d(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 106), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 82) + sb4);
                reportEvent(code, str2, i, System.currentTimeMillis() - currentTimeMillis, th, sb4);
            }
            return false;
        }
        if (i2 != 0) {
            int code;
            if (i2 == 1) {
                code = EventReporter.StatusCodes.okCode;
            } else if (i2 == 2) {
                code = EventReporter.StatusCodes.okAltCode;
            } else {
                code = 0;
            }
            String decode2 = StringDecoder.decode(new byte[]{}, 184);
            StringBuilder sb = new StringBuilder(decode2);
            sb.append(z2);
            String decode3 = StringDecoder.decode(new byte[]{}, 102);
            sb.append(decode3);
            sb.append(z);
            String sb2 = sb.toString();
            ZeusLogger.d(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 173), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 183) + sb2);
            reportEvent(code, str2, i, System.currentTimeMillis() - currentTimeMillis, (Throwable) null, sb2);
        }
        return true;
    }

    private static void reportEvent(int i, String str, int i2, long j, Throwable th, String str2) {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        JSONObject jSONObject3 = new JSONObject();
        try {
            jSONObject.putOpt(StringDecoder.decode(new byte[]{}, 219), LogValues.wrap(Integer.valueOf(i)));
            jSONObject.putOpt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 112), LogValues.wrap(str));
            jSONObject.putOpt(StringDecoder.decode(new byte[]{}, 52), LogValues.wrap(Integer.valueOf(i2)));
            jSONObject2.putOpt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 180), LogValues.wrapLong(j));
            jSONObject3.putOpt(StringDecoder.decode(new byte[]{}, 26), str2 + LogValues.wrap(th));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.getInstance().report(EventReporter.reportType, jSONObject, jSONObject2, jSONObject3);
    }
}
