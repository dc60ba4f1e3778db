/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: its file helpers.
 */
package com.bytedance.pangle.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.StandardCharsets;

public final class FileUtils {
    private FileUtils() {
    }

    public static void copy(ReadableByteChannel in, WritableByteChannel out) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8192);
        while (in.read(buffer) != -1) {
            buffer.flip();
            while (buffer.hasRemaining()) {
                out.write(buffer);
            }
            buffer.clear();
        }
    }

    public static void copyFile(String from, String to) throws IOException {
        IoUtils.copy(new FileInputStream(from), new FileOutputStream(to));
    }

    /** Writes the text to the file; on failure appends the reason to the message and answers false. */
    public static boolean writeText(String text, File file, StringBuilder message) {
        Writer writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
            writer.write(text);
            writer.flush();
            return true;
        } catch (IOException e) {
            message.append(e.getMessage());
            return false;
        } finally {
            IoUtils.closeQuietly(writer);
        }
    }
}
