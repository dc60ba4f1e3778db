package app.video.card.ui;

import android.text.TextUtils;

import ad.player.response.TaskInfo;
import app.decode.Base64Decryptor;
import app.report.callback.EventReporter;
import app.util2.Logger2;
import app.util2.TagLookup;
import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.t.n.StringDecoder;

public class VideoCardLoader {

    public String scene;

    public void loadCards(DPWidgetVideoSingleCardParams cardParams, IDPWidgetFactory.Callback callback, int cardType) {
        String scene = TagLookup.findNameByTag(cardParams == null ? "" : cardParams.mScene);
        this.scene = scene;
        if (TextUtils.isEmpty(scene)) {
            this.scene = StringDecoder.decode(new byte[]{}, 195);
        }
        CardRequestState request = new CardRequestState();
        request.cardType = cardType;
        request.cardParams = cardParams;
        request.cardId = this.scene;
        if (callback == null) {
            Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 83), StringDecoder.decode(new byte[]{}, 2), null);
            return;
        }
        if(request.loading) return;
        request.loading = true;
        if (cardParams != null && cardParams.mListener != null) {
            cardParams.mListener.onDPRequestStart(null);
            Logger2.log(StringDecoder.decode(new byte[]{}, 56), StringDecoder.decode(new byte[]{}, 6), null);
        }

        String text = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 222);
        if (request.cardType == 0) {
            text = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 218);
        }
        TaskInfo taskInfo = TaskInfo.empty();
        taskInfo.title = text;
        taskInfo.host = request.cardId;
        taskInfo.url =  request.cardParams.mScene;
        taskInfo.scale =  request.cardParams.mCoverWidth;
        taskInfo.ratio =  request.cardParams.mCoverHeight;
        EventReporter.getInstance().sendReport(new CardLoadHandler( request, callback), taskInfo, null);
    }
}
