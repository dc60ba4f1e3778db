/*
 * Reports how full external storage is as a percent string, using StatFs block counts and
 * truncating rather than rounding to two decimals.
 */
package app.network.parser;

import android.os.Environment;
import android.os.StatFs;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class StorageInfo {
    public static final StorageInfo instance = new StorageInfo();

    private StorageInfo() {
    }

    private final Double roundDown(Double d, Integer num) {
        if (d == null || num == null) {
            return null;
        }
        return new BigDecimal(d.doubleValue()).setScale(num.intValue(), RoundingMode.DOWN).doubleValue();
    }

    public final String getUsagePercent() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockCountLong = statFs.getBlockCount();
        long availableBlocksLong = statFs.getAvailableBlocks();
        double blockSize = statFs.getBlockSize();
        // The used share is 1 minus free over total, so 25 free blocks out of 100 gives 75.0 and
        // the text "75.0%".
        Number percent = roundDown(Double.valueOf((1 - ((blockSize * availableBlocksLong) / (blockCountLong * blockSize))) * 100), 2);
        return String.valueOf(percent == null ? Integer.valueOf(0) : percent) + '%';
    }
}
