/*
 * Immutable pair of a millisecond time and a boolean outcome, serializable both through Java
 * serialization and through Gson under the JSON names "time" and "result". Equality, hashing, copy
 * and the component accessors all use both fields, and getAgeMillis measures the stored time
 * against the current clock.
 */
package app.cache.sync2;

import app.files.TextBuilders;
import com.google.gson.annotations.SerializedName;
import com.t.n.PICa;

import java.io.Serializable;

public final class TimedResult implements Serializable {
    @SerializedName("time")
    private final long timeMillis;
    @SerializedName("result")
    private final boolean result;

    public TimedResult(long time, boolean result) {
        this.timeMillis = time;
        this.result = result;
    }

    public final boolean getResult() {
        return this.result;
    }

    public final long getTimeMillis() {
        return this.timeMillis;
    }

    public final long getAgeMillis() {
        // Example: a time stored 1000 ms before now gives 1000; a time later than the current
        // clock gives a negative age.
        return System.currentTimeMillis() - timeMillis;
    }

    public static TimedResult copy$default(TimedResult timedResult, long time, boolean result, int mask, Object unused) {
        // Bit 1 of mask keeps the stored time and bit 2 the stored result, so mask 0 takes both
        // arguments as given.
        return timedResult.copy((mask & 1) != 0 ? timedResult.timeMillis : time, (mask & 2) != 0 ? timedResult.result : result);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimedResult)) {
            return false;
        }
        TimedResult timedResult = (TimedResult) other;
        if (this.timeMillis != timedResult.timeMillis) {
            return false;
        }
        return this.result == timedResult.result;
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash, so results that differ only in the flag usually hash
        // differently.
        return Long.hashCode(this.timeMillis) * 31 + (this.result ? 1 : 0);
    }

    public final boolean component2() {
        return this.result;
    }

    public final long component1() {
        return this.timeMillis;
    }

    public final TimedResult copy(long time, boolean result) {
        return new TimedResult(time, result);
    }

    @Override
    public String toString() {
        return TextBuilders.closeWithBoolean(new StringBuilder()
                .append(PICa.decode(new byte[]{}, 150)).append(this.timeMillis)
                .append(PICa.decode(new byte[]{}, 111)), this.result, ')');
    }

}
