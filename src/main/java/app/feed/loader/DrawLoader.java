/*
 * Starts a draw feed request through EventReporter, allowing one request per loader at a time.
 * load only proceeds with a non-null callback. It sets the loading flag, tells the params listener
 * that a request started, then builds a TaskInfo from the params' scene and article level.
 * FeedLoadCallback receives the result together with this loader and the caller's callback.
 */
package app.feed.loader;

import app.decode.Base64Decryptor;
import app.report.callback.EventReporter;
import app.util2.Logger2;
import ad.player.response.TaskInfo;
import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.t.n.StringDecoder;

public class DrawLoader {
    public DrawFeedWidget owner;
    public DPWidgetUniversalParams params;
    /**
     * Set before the request is sent and never cleared in this class, so repeat calls return early
     * until something else resets it.
     */
    public boolean loading;

    public DrawLoader() {
        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 179);
        loading = false;
    }

    public void load(IDPWidgetFactory.Callback callback) {

        // A null callback only logs a warning and leaves loading unchanged.
        if (callback == null) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 174), StringDecoder.decode(new byte[]{}, 200), null);
        }else {
            if (this.loading) {
                return;
            }
            this.loading = true;
            DPWidgetUniversalParams dPWidgetUniversalParams = this.params;
            // The start notification is skipped when there are no params or no listener.
            if (dPWidgetUniversalParams != null) {
                IDPDrawListener iDPDrawListener = dPWidgetUniversalParams.mListener;
                if (iDPDrawListener != null) {
                    iDPDrawListener.onDPRequestStart(null);
                    Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 169), StringDecoder.decode(new byte[]{}, 22), null);
                }
            }
            EventReporter instance = EventReporter.getInstance();
            // Carries both this loader and the caller's callback, so the response can reach each
            // of them.
            FeedLoadCallback render = new FeedLoadCallback(this, callback);
            TaskInfo task = TaskInfo.create();
            task.host = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 215);
            task.title = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 137);
            // The scene travels as the url, and the article level's number as retryCount.
            task.url = this.params.mScene;
            task.retryCount = this.params.mArticleLevel.getLevel();
            instance.sendReport(render, task,null);
        }
    }
}
