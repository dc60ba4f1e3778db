package ad.video.card.fill;

import android.text.TextUtils;

import app.decode.Base64Decryptor;
import ad.cache.task.AdCacheManager;
import ad.cache.task.AdSlotConfig;
import app.ads.player.control.DrawVideoAdHolder2;
import ad.event.dispatch.EventDispatcher;
import app.cache.live.AppContextHolder;
import ad.player.response.TaskInfo;
import app.report.callback.EventReporter;
import app.util2.DisplayUtil;
import app.util2.Logger2;
import app.util2.TagLookup;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.text.decode.StringDecoder;

/**
 * 横版视频卡片加载器
 */
public final class VideoCardLoader {

    /**
     * 广告
     */
    public AdSlotConfig secondaryAd, primaryAd;

    /**
     * 加载器参数
     */
    public DPWidgetVideoCardParams cardParams;
    public String sceneKey;

    /**
     * 加载广告
     */
    public void load(DPWidgetVideoCardParams cardParams, IDPWidgetFactory.Callback callback, int cardCount) {
        this.cardParams = cardParams;
        String emptyCodeId = "";
        if (TextUtils.isEmpty(sceneKey = TagLookup.findNameByTag(cardParams == null ? "" : cardParams.mScene))) {
            sceneKey = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 214);
        }

        // 创建卡片广告
        DPWidgetVideoCardParams params = this.cardParams;
        String id = params == null ? "" : params.mVideoCardAdCodeId;
        AdSlotConfig cardAd = new AdSlotConfig(params == null ? "" : params.mScene);
        cardAd.codeId = id;
        cardAd.extras = null;
        cardAd.userId = sceneKey;
        cardAd.width = params == null ? 0 : params.hashCode();
        cardAd.height = VideoCardEmptyItem.computeCardWidth(cardCount, params == null ? 0 : params.mCardHeight);
        cardAd.orientation = VideoCardEmptyItem.computeCardHeight(cardCount, params == null ? 0 : params.mCardHeight);
        secondaryAd = cardAd;

        // 预加载
        AdCacheManager.getInstance().prepareCacheAd(2, secondaryAd, this.cardParams == null ? null : this.cardParams.mAdListener);
        AdCacheManager.getInstance().hasAd(secondaryAd, 0);

        // 创建视频卡片广告
        String innerId = this.cardParams == null ? "" : this.cardParams.mVideoCardInnerAdCodeId;
        String nativeId = this.cardParams == null ? "" : this.cardParams.mVideoCardInnerNativeAdCodeId;
        int type;
        if (!TextUtils.isEmpty(innerId) && !TextUtils.isEmpty(nativeId)) { // 内嵌广告代码位存在
            innerId = nativeId;
            type = 4;
        } else {
            type = 1;
        }
        int widgetHash = this.cardParams != null ? this.cardParams.hashCode() : 0;
        AdSlotConfig videoAd = new AdSlotConfig(this.cardParams == null ? "" : this.cardParams.mScene);
        videoAd.codeId = innerId;
        videoAd.extras = null;
        videoAd.width = widgetHash;
        videoAd.userId = sceneKey;
        DisplayUtil.getShortSide(AppContextHolder.context);
        videoAd.height = DisplayUtil.pxToDp(DisplayUtil.shortSide);
        videoAd.orientation = DrawVideoAdHolder2.computeBottomSpace(0);
        primaryAd = videoAd;

        // 预加载
        AdCacheManager.getInstance().prepareAd(type, primaryAd, this.cardParams == null ? null : this.cardParams.mAdListener);

        AdLoaderBase adLoader = new AdLoaderBase();
        adLoader.cardParams = this.cardParams;
        adLoader.codeId = this.cardParams != null ? this.cardParams.mVideoCardAdCodeId : emptyCodeId;
        adLoader.cardAd = secondaryAd;
        adLoader.adModel = primaryAd;
        adLoader.sceneKey = sceneKey;
        if (callback == null) {
            Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 251),
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 185), null);
        } else {
            EventDispatcher.getInstance().addListener(adLoader.loadListener);
            adLoader.cardCount = cardCount;
            adLoader.callback = callback;
            if (!adLoader.loading) {
                adLoader.loading = true;
                DPWidgetVideoCardParams loaderParams = adLoader.cardParams;
                if (loaderParams != null) {
                    IDPDrawListener listener = loaderParams.mListener;
                    if (listener != null) {
                        listener.onDPRequestStart(null);
                        Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 21),
                                StringDecoder.decode(new byte[]{}, 39), null);
                    }
                }
                String requestType = adLoader.refresh ? StringDecoder.decode(new byte[]{}, 97)
                        : StringDecoder.decode(new byte[]{}, 189);
                String adInfo = AdCacheManager.getInstance().getTaskTag(adLoader.adModel);
                EventReporter api = EventReporter.getInstance();
                VideoListCallback loadCallback = new VideoListCallback(adLoader, callback, true, cardCount);
                TaskInfo requestParams = TaskInfo.create();
                requestParams.path = requestType;
                requestParams.host = adLoader.sceneKey;
                requestParams.label = adInfo;
                requestParams.url = adLoader.cardParams.mScene;
                api.sendReport(loadCallback, requestParams, null);
            }
        }
    }

}
