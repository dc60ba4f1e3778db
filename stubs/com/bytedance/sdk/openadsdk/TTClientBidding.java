// Stand-in for the Pangle (CSJ) ad SDK core, which no registry serves: the bidding result calls every ad type takes.
package com.bytedance.sdk.openadsdk;

public interface TTClientBidding {
    void win(Double price);

    void loss(Double price, String reason, String bidder);
}
