/*
 * Declares a bridge contract: submitting or obtaining fetch requests with results delivered to an
 * Acceptor of tagged requests, fetching a view handler by key, lifecycle calls, and per-key
 * queries.
 */
package ads.tracking.bridge;

import android.content.Context;

import app.ads.tracking.api.bridge.dismiss.ActivityHost;
import app.ads.tracking.api.bridge.dismiss.Dismissible;
import app.sync.state.TaggedValue;
import app.sync.state.ViewStateHandler;
import app.fetch.request.FetchRequest;
import app.download.model.Acceptor;
import app.ads.tracking.callback.Result;
import app.activitytracker.SdkException;

public interface AdapterBridge {

    boolean submit(FetchRequest request, Acceptor<TaggedValue<FetchRequest>> callback) ;
    Dismissible obtainRequest(FetchRequest request, ActivityHost host, Acceptor<TaggedValue<FetchRequest>> callback);
    /**
     * Declares the checked SdkException, so every caller must catch or rethrow it.
     */
    Result<ViewStateHandler> fetchView(Context ctx, String key) throws SdkException;

    void start();
    void stop();
    void reset();
    void flush();
    void release();

    boolean hasKey(String key);
    int lookupCode(String code);
    void clearKey(String key);

}
