/*
 * Holds five immutable integer settings for an ad request: a parallel count and four wait or
 * timeout values. Gson's SerializedName maps each field to a snake_case JSON key. Each value has
 * two getters with different names that read the same field. Instances are compared and hashed by
 * all five fields, and changed variants are built through copy or copy$default rather than by
 * mutation.
 */
package app.ads.request;

import com.t.n.StringDecoder;

import com.google.gson.annotations.SerializedName;
import sdk.util.codec.text.impl.ByteStringDecoder;
import sdk.util.text.builder.StringBuilders;

public final class RequestConfig {

    /**
     * Stores the arguments in the order given, with no range checks, so zero or negative values
     * are kept as they are.
     */
    public RequestConfig(final int parallelCount, final int singleWaitTime, final int totalTime, final int biddingWaitTime, final int topWaitTime) {
        this.parallelNum = parallelCount;
        this.singleResWaitTime = singleWaitTime;
        this.totalReqOutTime = totalTime;
        this.biddingReqWaitTime = biddingWaitTime;
        this.topWait = topWaitTime;
    }

    public final int getSingleResWaitTime() {
        return this.singleResWaitTime;
    }

    public final int getTotalReqOutTime() {
        return this.totalReqOutTime;
    }

    public final int getParallelNum() {
        return this.parallelNum;
    }

    public final int getBiddingReqWaitTime() {
        return this.biddingReqWaitTime;
    }

    public final int getTopWait() {
        return this.topWait;
    }

    // Copies the config, taking each value whose bit is set in the mask from the source instead
    public static RequestConfig copy$default(RequestConfig source, int parallelNum, int singleResWaitTime, int totalReqOutTime, int biddingReqWaitTime, int topWait, int mask, Object marker) {
        // Bit values are 1 parallelNum, 2 singleResWaitTime, 4 totalReqOutTime, 8
        // biddingReqWaitTime and 16 topWait. For example, mask 5 takes parallelNum and
        // totalReqOutTime from source and the passed values for the other three. The marker
        // argument is never read.
        if ((mask & 1) != 0) {
            parallelNum = source.parallelNum;
        }

        if ((mask & 2) != 0) {
            singleResWaitTime = source.singleResWaitTime;
        }

        if ((mask & 4) != 0) {
            totalReqOutTime = source.totalReqOutTime;
        }

        if ((mask & 8) != 0) {
            biddingReqWaitTime = source.biddingReqWaitTime;
        }

        if ((mask & 16) != 0) {
            topWait = source.topWait;
        }

        // Delegates to the instance copy, so the result is a new object even when mask is 31 and
        // every value comes from source.
        return source.copy(parallelNum, singleResWaitTime, totalReqOutTime, biddingReqWaitTime, topWait);
    }

    /**
     * Compares all five ints field by field and stops at the first mismatch; null or any object
     * that is not a RequestConfig gives false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RequestConfig)) {
            return false;
        } else {
            RequestConfig config = (RequestConfig)other;
            if (this.parallelNum != config.parallelNum) {
                return false;
            } else if (this.singleResWaitTime != config.singleResWaitTime) {
                return false;
            } else if (this.totalReqOutTime != config.totalReqOutTime) {
                return false;
            } else if (this.biddingReqWaitTime != config.biddingReqWaitTime) {
                return false;
            } else {
                return this.topWait == config.topWait;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals; with every field 1 this
        // gives 32, 993, 30784, then 954305. Overflow wraps silently.
        return (((this.parallelNum * 31 + this.singleResWaitTime) * 31 + this.totalReqOutTime) * 31 + this.biddingReqWaitTime) * 31 + this.topWait;
    }

    public final RequestConfig copy(int parallelNum, int singleResWaitTime, int totalReqOutTime, int biddingReqWaitTime, int topWait) {

        return new RequestConfig(parallelNum, singleResWaitTime, totalReqOutTime, biddingReqWaitTime, topWait);
    }

    /**
     * Alias of getSingleResWaitTime, reading the same field.
     */
    public final int getSingleWaitTime() {
        return this.singleResWaitTime;
    }

    /**
     * Alias of getParallelNum.
     */
    public final int getParallelCount() {
        return this.parallelNum;
    }

    public final int getBiddingWaitTime() {
        return this.biddingReqWaitTime;
    }

    public final int getTopWaitTime() {
        return this.topWait;
    }

    public final int getTotalTime() {
        return this.totalReqOutTime;
    }

    @Override
    public String toString() {
        // Puts a label from a decoder call before each field value; StringBuilders.appendLast
        // receives the builder, topWait and the closing ')'.
        return StringBuilders.appendLast(new StringBuilder()
                .append(ByteStringDecoder.decode(new byte[]{}, 85)).append(this.parallelNum)
                .append(StringDecoder.decode(new byte[]{}, 230)).append(this.singleResWaitTime)
                .append(StringDecoder.decode(new byte[]{}, 91)).append(this.totalReqOutTime)
                .append(ByteStringDecoder.decode(new byte[]{}, 101)).append(this.biddingReqWaitTime)
                .append(ByteStringDecoder.decode(new byte[]{}, 193)), this.topWait, ')');
    }

    /**
     * These strings are the JSON keys Gson reads and writes, so changing them breaks the mapping,
     * while renaming the Java fields does not.
     */
    @SerializedName("parallel_num")
    private final int parallelNum;
    @SerializedName("single_res_wait_time")
    private final int singleResWaitTime;
    @SerializedName("total_req_out_time")
    private final int totalReqOutTime;
    @SerializedName("bidding_req_wait_time")
    private final int biddingReqWaitTime;
    @SerializedName("top_wait")
    private final int topWait;
}
