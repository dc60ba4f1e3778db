/*
 * Moves, opens and deletes files through one shared default implementation of this interface, and
 * turns the boolean failure results of java.io.File into IOExceptions. move calls deleteFile to
 * clear the target before renaming. deleteRecursively calls itself on each subdirectory so that a
 * directory's children are removed before the directory entry itself.
 */
package media.file;

import app.decode.Base64Decryptor;
import com.t.n.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.logging.Logger;

import app.sdk.media.player.core.stream.FileStreams;
import app.sdk.media.player.core.stream.FileSource;
import app.sdk.media.player.core.stream.StreamOptions;

public interface FileHelper {
    FileHelper DEFAULT = new FileHelper() {
        // The target is deleted first so that an existing file does not block renameTo. If the
        // rename then fails, the IOException carries both paths, but the old target is already
        // gone by that point.
        public void move(File source, File target) throws IOException {
            this.deleteFile(target);
            if (!source.renameTo(target)) {
                throw new IOException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 162) + source + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 115) + target);
            }
        }

        public FileSource open(File file) throws FileNotFoundException {
            Logger logger = FileStreams.logger;
            if (file == null) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 36));
            }
            // The FileInputStream constructor throws FileNotFoundException when the file cannot be
            // opened, and that exception propagates to the caller.
            return FileStreams.source(new FileInputStream(file), new StreamOptions());
        }

        // Empties the directory but leaves the directory itself in place, because only the listed
        // entries are deleted.
        public void deleteRecursively(File directory) throws IOException {
            File[] files = directory.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read, so that
            // case is reported as an error.
            if (files == null) {
                throw new IOException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 246) + directory);
            } else {
                File[] entries = files;
                int count = files.length;

                for (int index = 0; index < count; ++index) {
                    File entry = entries[index];
                    if (entry.isDirectory()) {
                        // Recursing first empties the subdirectory, so the delete below can
                        // succeed on it.
                        this.deleteRecursively(entry);
                    }

                    if (!entry.delete()) {
                        throw new IOException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 179) + entry);
                    }
                }

            }
        }

        public void deleteFile(File file) throws IOException {
            // A failed delete counts as an error only if the file still exists, so deleting a
            // missing file succeeds silently.
            if (!file.delete() && file.exists()) {
                throw new IOException(StringDecoder.decode(new byte[]{}, 167) + file);
            }
        }
    };
}
