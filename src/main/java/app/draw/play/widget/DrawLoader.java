/*
 * Runs one request for text chain items at a time. loadItems sets the loading flag, tells the
 * params listener that a request has started, and sends a TaskInfo built from the params' scene
 * and article level through EventReporter. A DrawLoadCallback later fills items and clears the
 * flag.
 */
package app.draw.play.widget;

import com.bytedance.sdk.dp.DPWidgetTextChainParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;
import app.report.callback.EventReporter;
import ad.player.response.TaskInfo;
import app.util2.Logger2;

public class DrawLoader {
    public TextChainWidget items;

    public DPWidgetTextChainParams params;

    public boolean loading;

    public DrawLoader() {
        // The decoded value is not used
        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 246);
        this.loading = false;
    }

    public void loadItems(IDPWidgetFactory.Callback callback) {
        // A call made while a request is pending returns silently, so its callback is never
        // invoked.
        if (this.loading) {
            return;
        }
        this.loading = true;
        if (this.params != null && this.params.mListener != null) {
            this.params.mListener.onDPRequestStart(null);
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 95), StringDecoder.decode(new byte[]{}, 108), null);
        }
        EventReporter eventReporter = EventReporter.getInstance();
        DrawLoadCallback loadCallback = new DrawLoadCallback(this, callback);
        TaskInfo taskInfo = TaskInfo.empty();
        taskInfo.host = StringDecoder.decode(new byte[]{}, 194);
        taskInfo.title = StringDecoder.decode(new byte[]{}, 13);
        // params is used here without a null check, so loadItems needs params to be set first.
        taskInfo.url = this.params.mScene;
        taskInfo.retryCount = this.params.mArticleLevel.getLevel();
        eventReporter.sendReport(loadCallback, taskInfo, null);
    }
}
