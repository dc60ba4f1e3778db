package app.timer.core;

import app.ads.mediation.bidding.response.BiddingResponse;

public interface ResultCallback {
    void onSuccess(BiddingResponse.QueueItem qi, String result);
    void onError(BiddingResponse.QueueItem qi);
    void onCancel(BiddingResponse.QueueItem qi);
}
