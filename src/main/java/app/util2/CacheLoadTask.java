/*
 * Loads a Base64-encoded flag cache file into the owning FlagStore's bitFlags map on a
 * PriorityTask. The decoded text carries a three-digit status code followed by a payload. Only
 * code 100 is applied: the payload is a JSON array of strings, each split into a request id and an
 * integer flag value. Each failure is logged and ends the task, and the stream is closed in every
 * case.
 */
package app.util2;

import android.text.TextUtils;
import android.util.Base64;

import app.decode.Base64Decryptor;
import app.executor.PriorityTask;

import com.tool.strings.StringDecoder;

import java.io.File;
import java.io.FileInputStream;

import org.json.JSONArray;

public class CacheLoadTask extends PriorityTask {
    public final FlagStore flagStore;

    /**
     * The store is shared: this task reads its file and writes into its bitFlags map.
     */
    public CacheLoadTask(FlagStore cache) {
        this.flagStore = cache;
    }

    @Override
    public void run() {
        File file = this.flagStore.file;
        // A missing or absent file is a normal case: log and stop without opening anything.
        if (file == null || !file.exists()) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 126), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 254), null);
            return;
        }
        FlagStore flagStore = this.flagStore;

        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(flagStore.file);
            // The whole stream is decoded with Base64 flag 0 (default options) and turned into
            // text with the platform default charset.
            String content = new String(Base64.decode(FileCache.readStream(fileInputStream), 0));
            if (TextUtils.isEmpty(content) || content.length() < 3) {
                Logger2.logWarn(StringDecoder.decode(new byte[]{}, 43), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 93), null);
                return;
            }

            // Example: decoded text "100[...]" gives code 100 and payload "[...]"; a non-numeric
            // prefix throws and reaches the outer catch.
            int code = Integer.parseInt(content.substring(0, 3));
            String content2 = content.substring(3);
            if (TextUtils.isEmpty(content2)) {
                Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 254), StringDecoder.decode(new byte[]{}, 251), null);
                return;
            }

            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 104), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 148) + content2, null);
            // Any other code is logged above and then ignored.
            if (code == 100) {
                JSONArray list = JsonUtils.parseJsonArray(content2);
                if (list == null || list.length() == 0) {
                    return;
                }
                int num = 0;
                for (int i = 0; i < list.length(); i++) {
                    try {
                        // Entries with fewer than two parts after the split are skipped.
                        String[] item = list.getString(i).split(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 166));
                        if (item == null || item.length < 2) {
                            continue;
                        }
                        String requestId = item[0];
                        // A non-numeric flag throws, and the per-item catch skips only that entry;
                        // zero or negative flags are not stored.
                        int flags = Integer.parseInt(item[1]);
                        if (!TextUtils.isEmpty(requestId) && flags > 0) {
                            this.flagStore.bitFlags.put(requestId, flags);
                            num++;
                            // The count rises after each put, so the 5001st stored entry triggers
                            // the return; the finally block still closes the stream.
                            if (num > 5000) {
                                return;
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
        } catch (Throwable th) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 137), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 162), th);
        } finally {
            // Runs on every exit path, including the early returns inside the try.
            IoUtils.closeQuietly(fileInputStream);
        }
    }
}
