/*
 * Estimates server time by adding a stored offset to the device clock. The eager singleton opens
 * an SpCache and loads the saved offset on a ThreadPoolManager task. Until that task runs,
 * getServerTime uses an offset of 0.
 */
package app.cache.live;

import com.text.codec.StringDecoder;

import app.executor.PriorityTask;
import app.executor.ThreadPoolManager;
import app.util2.SpCache;

public class TimeUtils {

    public static TimeUtils instance = new TimeUtils();

    public SpCache spCache;

    /**
     * Milliseconds added to device time. For example, 1500 puts server time 1.5 s ahead.
     */
    public long serverOffset;

    public TimeUtils() {
        spCache = SpCache.getInstance(StringDecoder.decode(new byte[]{}, 58),0);
        ThreadPoolManager.getInstance()
                .execute(new PriorityTask() {
                    @Override
                    public void run() {
                        serverOffset = spCache.prefs.getLong(StringDecoder.decode(new byte[]{}, 254), 0);
                    }
                });
    }

    public static TimeUtils getInstance() {
        return instance;
    }


    public long getServerTime() {
        return System.currentTimeMillis() + serverOffset;
    }
}
