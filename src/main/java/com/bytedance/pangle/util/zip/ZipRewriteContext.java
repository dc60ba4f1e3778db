package com.bytedance.pangle.util.zip;

import com.bytedance.pangle.util.IoUtils;
import com.bytedance.pangle.util.zip.model.ZipArchive;
import com.bytedance.pangle.util.zip.directory.ZipDirectoryWriter;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.ZipException;

import app.decode.Base64Decryptor;

public final class ZipRewriteContext {
    public final ZipArchive archive;
    public final ZipDirectoryWriter writer;

    public ZipRewriteContext(ZipArchive zipArchive) {
        this.archive = zipArchive;
        this.writer = new ZipDirectoryWriter();
    }

    public static void deleteExisting(File file) throws ZipException {
        if (file.exists() && !file.delete()) {
            throw new ZipException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 111));
        }
    }

    public static void copyRange(RandomAccessFile randomAccessFile, RandomAccessFile randomAccessFile2, long j, long j2, String str) throws IOException {
        IoUtils.copyBytes(randomAccessFile, randomAccessFile2, j, j + j2, str);
    }
}
