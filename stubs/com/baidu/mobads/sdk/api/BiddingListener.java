// Stand-in for the Baidu mobads SDK core, which no registry serves: the listener told how a reported bid was taken.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;

public interface BiddingListener {
    void onBiddingResult(boolean success, String token, HashMap<String, Object> extras);
}
