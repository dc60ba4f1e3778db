package ad.draw.feed.loader;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.Map;

import ad.base.strings.cipher.StringCipher;
import app.util2.Logger2;
import ad.cache.task.AbstractNativeAd;
import ad.cache.task.AdSlotConfig;

/**
 * 激励视频广告
 *
 */
public class RewardVideoAdWrapper extends AbstractNativeAd {
  public TTRewardVideoAd rewardVideoAd;

  public RewardVideoAdWrapper(TTRewardVideoAd rewardVideoAd, AdSlotConfig slotConfig) {
    this.rewardVideoAd = rewardVideoAd;
  }

  @Override
  public void initialize(Context context) {
    boolean isActivityContext = context instanceof Activity;
    Logger2.logWarn(StringCipher.decode(new byte[]{},62),
            StringCipher.decode(new byte[]{},191) + isActivityContext, null);
    if (isActivityContext) {
      if (rewardVideoAd != null) {
        rewardVideoAd.showRewardVideoAd((Activity) context);
      }
    }
  }

  @Override
  public String getImageUrl3() {
    return AdVideoPreloader.getMediaExtraValue(rewardVideoAd);
  }

  @Override
  public Map<String, Object> getExtraInfo() {
    return AdVideoPreloader.copyMediaExtraInfo(rewardVideoAd);
  }

}
