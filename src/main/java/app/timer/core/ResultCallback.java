/*
 * Callbacks for a queue item's outcome: success with a result string, error, and a finish
 * notification.
 */
package app.timer.core;

import app.ads.mediation.bidding.response.Queue;

public interface ResultCallback {
    void onSuccess(Queue.QueueItem qi, String result);
    void onError(Queue.QueueItem qi);
    void onFinished(Queue.QueueItem qi);
}
