package app.ad.baidu.feed;

import com.baidu.mobads.sdk.api.BiddingListener;

import java.util.HashMap;

/**
 * A BiddingListener implementation that does nothing.
 */
public final class NoOpBiddingListener implements BiddingListener {
    @Override
    public void onBiddingResult(boolean success, String token, HashMap<String, Object> extras) {
        // Do nothing
    }
}
