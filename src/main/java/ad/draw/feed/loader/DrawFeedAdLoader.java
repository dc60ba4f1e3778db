package ad.draw.feed.loader;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.tools.codec.StringDecoder;

import ad.base.strings.cipher.StringCipher;
import app.files.TextBuilders;
import app.util2.DisplayUtil;
import app.util2.Logger2;
import app.cache.live.AppContextHolder;
import app.live.data.StringValue;
import ad.cache.task.AdCacheManager;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.PageTracker;

import java.util.HashMap;
import java.util.List;

/**
 * Draw 信息流广告加载
 *
 */
public class DrawFeedAdLoader extends AbstractTtAdLoader {

  public String adId;
  public boolean hasAdId;

  public DrawFeedAdLoader(AdSlotConfig adSlotConfig) {
    super(adSlotConfig);
  }

  public AdSlot.Builder buildSlotBuilder() {
    int expectedWidthPx = slotConfig.height;
    int expectedHeightPx;
    if (expectedWidthPx == 0 && slotConfig.orientation == 0) {
      // 未配置尺寸时按屏幕短边和长边计算
      DisplayUtil.updateDisplayMetrics(AppContextHolder.context);
      expectedWidthPx = DisplayUtil.pxToDp(DisplayUtil.shortSide);
      DisplayUtil.updateDisplayMetrics(AppContextHolder.context);
      expectedHeightPx = DisplayUtil.pxToDp(DisplayUtil.longSide);
    } else {
      expectedHeightPx = slotConfig.orientation;
    }
    return AdVideoPreloader.createAdSlotBuilder().setCodeId(slotConfig.codeId).setSupportDeepLink(true)
            .setExpressViewAcceptedSize(expectedWidthPx, expectedHeightPx)
            .setAdCount(3); // 请求广告数量为3条
  }

  @Override
  public void loadAd() {
    final AdSlot slot = buildSlotBuilder().build();

    adNative.loadDrawFeedAd(slot, new TTAdNative.DrawFeedAdListener() {

      @Override
      public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
        if (ads.isEmpty()) {
          loading = false;
          PageTracker.getInstance().reportPageDepth(slotConfig, 0);
          Logger2.logWarn(StringCipher.decode(new byte[]{}, 172),
                  StringDecoder.decode(new byte[]{}, 191) + slotConfig.codeId + StringDecoder.decode(new byte[]{}, 2), null);
        } else {
          PageTracker.getInstance().reportPageDepth(slotConfig, ads.size());
          loading = false;
          hasAdId = false;
          Logger2.logWarn(StringDecoder.decode(new byte[]{}, 126),
                  StringDecoder.decode(new byte[]{}, 214) + slotConfig.codeId + StringDecoder.decode(new byte[]{}, 218) + ads.size(), null);
          for (TTDrawFeedAd ad : ads) {
            if (ad != null) {
              ad.setCanInterruptVideoPlay(true);
              if (AdVideoPreloader.hasVideoUrl(ad)) {
                AdVideoPreloader.preloadDrawAd(ad);
              }
            }
            // 只记录第一条广告的值
            if (!hasAdId) {
              adId = AdVideoPreloader.getMediaExtraValue(ad);
              hasAdId = true;
            }
            AdCacheManager.getInstance().cacheAd(slotConfig, new ConfigDefaults(ad, System.currentTimeMillis()));
          }
          if (AdCacheManager.getInstance().listeners != null) {
            HashMap<String, Object> extra0 = new HashMap<String, Object>();
            extra0.put(StringDecoder.decode(new byte[]{},247), slotConfig.codeId);
            extra0.put(StringDecoder.decode(new byte[]{},88), ads.size());
            extra0.put(StringCipher.decode(new byte[]{}, 51), adId);
            IDPAdListener listener = AdCacheManager.getInstance().listeners.get(slotConfig.width);
            if (listener != null) {
              listener.onDPAdRequestSuccess(extra0);
            }
          }
          StringValue errorCaught = new StringValue();
          errorCaught.text = slotConfig.codeId;
          errorCaught.enqueue();
        }
      }

      @Override
      public void onError(int code, String message) {
        loading = false;
        PageTracker.getInstance().reportPageProgress(slotConfig, code, message);
        if (AdCacheManager.getInstance().listeners != null) {
          HashMap<String, Object> extra0 = new HashMap<String, Object>();
          extra0.put(StringCipher.decode(new byte[]{}, 179), slotConfig.codeId);
          IDPAdListener listener = AdCacheManager.getInstance().listeners.get(slotConfig.width);
          if (listener != null) {
            listener.onDPAdRequestFail(code, message, extra0);
          }
        }
        String tag = StringCipher.decode(new byte[]{}, 36);
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(new byte[]{}, 80));
        builder.append(slotConfig.codeId);
        TextBuilders.appendInt(new byte[]{}, 197, builder, code);
        TextBuilders.appendAndLog(new byte[]{}, 78, builder, message, tag, null);
      }
    });
  }
}
