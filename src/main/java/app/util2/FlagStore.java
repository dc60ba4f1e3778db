/*
 * Keeps per-id bit flags in memory and persists them to a file in the app cache directory. Callers
 * go through the lazily created singleton and use the id-based helpers, which forward to hasBit
 * and updateBit. Every change made through updateBit calls save, which writes the whole map as a
 * Base64 string on the thread pool. The saving flag and pendingSaves counter let requests that
 * arrive during a write be replayed afterwards instead of writing the same file concurrently.
 */
package app.util2;

import android.text.TextUtils;
import android.util.Base64;

import com.t.n.PICa;

import java.io.File;
import java.io.FileWriter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;

import app.cache.live.AppContextHolder;
import app.decode.Base64Decryptor;
import app.executor.PriorityTask;
import app.executor.ThreadPoolManager;

public class FlagStore {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    public static volatile FlagStore instance;
    public final Map<String, Boolean> flagMap = new ConcurrentHashMap<>();
    /**
     * Key is an id as decimal text; value is an int bit set, where bit n means flag n.
     */
    public final Map<String, Integer> bitFlags = new ConcurrentHashMap<>();
    public final File file;
    /**
     * True while a save task is writing; used to queue later save calls instead of starting a
     * second writer.
     */
    public final AtomicBoolean saving = new AtomicBoolean(false);
    /**
     * Number of save requests that arrived while a write was running; each finished write consumes
     * one and starts another save.
     */
    public final AtomicInteger pendingSaves = new AtomicInteger();

    public FlagStore() {
        this.file = new File(FileCache.getCacheRoot(AppContextHolder.context), Base64Decryptor.decodeBase64Decrypt(new byte[]{
                17, 24, 64, 55, 70, 112, 22, 38, 95, 102, 3, 76, 21, 10, 108, 4, 47, 67, 16, 37, 9, 
        }, 23));
        // Passes this store to a CacheLoadTask on the shared pool, so the constructor returns
        // without waiting for it.
        ThreadPoolManager.getInstance().execute(new CacheLoadTask(this));
    }

    public static FlagStore getInstance() {
        if (instance == null) {
            synchronized (FlagStore.class) {
                if (instance == null) {
                    instance = new FlagStore();
                }
            }
        }
        return instance;
    }

    /**
     * Returns immediately; the write itself runs on the pool, so the file may lag behind bitFlags
     * for a short time.
     */
    public final void save() {
        if (saving.get()) {
            // 已经在保存中，直接计数+1
            if (pendingSaves.get() < 0) {
                // Resets a negative counter to 0 before counting this request.
                pendingSaves.set(0);
            }
            pendingSaves.incrementAndGet();
            return;
        }

        ThreadPoolManager.getInstance().execute(new PriorityTask() {
            @Override
            public void run() {
                // Checked again inside the task because another save may have started between the
                // call and the task running.
                if (saving.get()) {
                    return;
                }
                saving.set(true);

                FileWriter writer = null;
                try {
                    String encodedData = null;

                    // 构建要保存的数据
                    if (!bitFlags.isEmpty()) {
                        JSONArray jsonFlags = new JSONArray();
                        for (Map.Entry<String, Integer> entry : bitFlags.entrySet()) {
                            if (entry != null) {
                                String key = entry.getKey();
                                int bits = entry.getValue();
                                // Only entries with a non-empty key and a positive value are
                                // written, so keys whose bits were all cleared to 0 drop out of
                                // the file.
                                if (!TextUtils.isEmpty(key) && bits > 0) {
                                    jsonFlags.put(key + PICa.oO0oOOO0(new byte[]{92, 34, 25, 53, 82, 25, 83, 21}, 121) + bits);
                                }
                            }
                        }

                        if (jsonFlags.length() > 0) {
                            // The data is "100" followed by the JSON array text, and the whole
                            // string is Base64 encoded.
                            String jsonString = "100" + jsonFlags.toString();
                            encodedData = Base64.encodeToString(jsonString.getBytes(), Base64.DEFAULT);
                        }
                    }

                    // When no entry qualifies, encodedData stays null and the file is left as it
                    // was.
                    if (!TextUtils.isEmpty(encodedData)) {
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                        writer = new FileWriter(file);
                        writer.write(encodedData);
                        writer.flush();
                    }

                } catch (Throwable e) {
                    Logger2.logWarn(PICa.oO0oOOO0(new byte[]{2, 12, 78, 35, 112, 24, 15, 25, 97, 79, 54, 9, 65, 68, 98, 1, 65, 67}, 55), PICa.oO0oOOO0(new byte[]{8, 44, 82, 34, 28, 85, 0, 82, 25, 35, 54, 80, 91, 7, 102, 45, 52, 8}, 116), e);
                } finally {
                    IoUtils.closeQuietly(writer);
                }

                // Cleared after the writer is closed, so the replayed save below is not queued
                // again as pending.
                saving.set(false);

                // 如果在保存期间有新的保存请求，再执行一次
                if (pendingSaves.get() > 0) {
                    // Example: three calls arriving mid-write leave the counter at 3, which makes
                    // three further runs, each taking one off.
                    pendingSaves.decrementAndGet();
                    save();
                }
            }
        });
    }    public boolean isBit2Set(long id) {
        // Ids of zero or below are never looked up and read as unset.
        if (id > 0) {
            return hasBit(String.valueOf(id), 2);
        }
        return false;
    }




    public boolean isBit1Set(long id) {
        if (id > 0) {
            return hasBit(String.valueOf(id), 1);
        }
        return false;
    }

    public void setBit3(long id) {
        if (id > 0) {
            updateBit(true, String.valueOf(id), 3);
        }
    }

    /**
     * Returns false for an empty or unknown key; errors, such as the entry being removed between
     * containsKey and get, also give false.
     */
    public final boolean hasBit(String key, int bitIndex) {
        boolean result = false;
        try {
            if (!TextUtils.isEmpty(key) && bitFlags.containsKey(key)) {
                int bits = bitFlags.get(key);
                // Example: bits 10 (binary 1010) with bitIndex 1 gives 10 & 2 = 2, so true; with
                // bitIndex 2 gives 0, so false.
                result = (bits & (1 << bitIndex)) != 0;
            }
        } catch (Throwable e) {
        }
        return result;
    }

    public void setBit1(long id) {
        if (id > 0) {
            updateBit(true, String.valueOf(id), 1);
        }
    }
    public void clearBit1(long id) {
        if (id > 0) {
            updateBit(false, String.valueOf(id), 1);
        }
    }



    public boolean isBit3Set(long id) {
        if (id > 0) {
            return hasBit(String.valueOf(id), 3);
        }
        return false;
    }






    /**
     * Sets or clears one bit for key and then saves; an empty key does nothing.
     */
    public final void updateBit(boolean set, String key, int bitIndex) {
        if (TextUtils.isEmpty(key)) return;

        try {
            if (set) {
                // A missing key starts at 0 so the OR below has a value to unbox. Example: setBit1
                // then setBit3 on a new id gives 0|2 = 2, then 2|8 = 10.
                if (!bitFlags.containsKey(key)) {
                    bitFlags.put(key, 0);
                }
                int old = bitFlags.get(key);
                bitFlags.put(key, old | (1 << bitIndex));
                save();
            } else {
                // Clearing a bit on a key that is absent changes nothing and does not save.
                if (bitFlags.containsKey(key)) {
                    int old = bitFlags.get(key);
                    bitFlags.put(key, old & ~(1 << bitIndex));
                    save();
                }
            }
        } catch (Throwable e) {
        }
    }
}
