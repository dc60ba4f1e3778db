/*
 * Wraps ad SDK calls for draw-feed video preloading, an SDK support check, reading and copying
 * media extra info, and building ad slots. Draw ads go through getVideoUrl2 to get a video URL,
 * which drives both preloadDrawAd and hasVideoUrl. createAdSlotBuilder depends on
 * isSdkVersionSupported and the remote config's extraData. The two media-extra methods share the
 * same three-way type dispatch over express, native and reward-video ads.
 */
package ad.draw.feed.loader;

import android.text.TextUtils;

import com.bytedance.sdk.dp.core.vod.DPVodManager;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.t.n.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import ad.cache.task.SdkHelper;
import app.config.remote.ConfigManager;
import app.decode.Base64Decryptor;
import app.util2.CryptoUtils;
import app.util2.Reflector;

/**
 * 广告工具：视频预加载、SDK 版本判断、媒体扩展信息读取
 */
public class AdVideoPreloader {

    public static void preloadDrawAd(TTDrawFeedAd ad) {
        String url = getVideoUrl2(ad);
        if (TextUtils.isEmpty(url)) return;
        // The cache key is the hex digest of the URL, so the same URL always maps to the same key;
        // 800 * 1024 = 819200 is passed as the size argument.
        DPVodManager.preload(CryptoUtils.digestToHex(url), null, url, 800 * 1024);
    }

    /**
     * Returns null for a null ad or an ad with no custom video, and otherwise the SDK's URL as-is,
     * which may still be empty.
     */
    public static String getVideoUrl2(TTDrawFeedAd ad) {
        if (ad == null) return null;
        if (ad.getCustomVideo() == null) return null;
        return ad.getCustomVideo().getVideoUrl();
    }

    public static boolean isSdkVersionSupported() {
        // If the class named by the decoded string cannot be found, the method stops here and
        // never queries the ad manager.
        if (!SdkHelper.isClassPresent(Base64Decryptor.decodeBase64Decrypt((byte[]) new byte[] { 1, 66, -74, -36, 0, 0, 3, 28, -48, 5, -52, 0, 43, 50, -5, -128, 2, 45, -47, -64, -128, 31, 54, -2, -6, -121, -68, -95, 40, -87, -59, -24, -127, 35, 40, -19, -27, 66, -7, -33, 1, 32, 4, -7, 0, 103, -6, 0, 0, 68, 14, 3, 35, -64, 105, 30, 71, 53, 0, 98, 99, 116, 45, 51, 51, 45, 115, 100, 107, 45, 97, 112, 105, 0, 100, 99, 116, 100, 45, 48, 0, 99, 106, 34, -65, 0, 2, 6, -17, -93, -113, 2, 98, 99, 116, 26, 108, 45, 115, 100, 107, 0, 114, 111, 46, 99, 1, 110, -47, 77, 0, 52, (byte) -129, 1, 86, -48, 0, 0 }, 163)))
            return false;
        String version = TTAdSdk.getAdManager().getSDKVersion();
        String decodeBase64Decrypt = Base64Decryptor.decodeBase64Decrypt((byte[]) new byte[] { 1, 49, 13, 0, 0, -3, 25, -40, -47, 0, -1, 25, -126, -64, 25, -76, -128, 0, -126, -49, 0, 39, -17, 33, 0, 41, -30, 37, -121, -60, 0, 2, -4, -54, 0, 69, -55, 9, -121, -78, 14, 0, 18, 0, 0, 53, -56, 2, -62, -33, -126, 33, -77, 29, 67, 75, 56, 88, 80, 126, 41, 52, 41 }, 41);
        // The comparison is lexicographic String ordering, not numeric, so "4.10" sorts before
        // "4.9" because '1' < '9'; the result is true when the version equals or sorts after the
        // decoded threshold.
        return decodeBase64Decrypt.compareTo(version) <= 0;
    }


    /**
     * Unknown ad types and null maps give ""; a present map without the key gives the text "null"
     * from String.valueOf.
     */
    public static String getMediaExtraValue(Object ad) {
        if (ad == null) {
            return "";
        }

        Map<String, Object> mediaExtraInfo = null;
        if (ad instanceof TTNativeExpressAd) {
            mediaExtraInfo = ((TTNativeExpressAd) ad).getMediaExtraInfo();
        } else if (ad instanceof TTNativeAd) {
            mediaExtraInfo = ((TTNativeAd) ad).getMediaExtraInfo();
        } else if (ad instanceof TTRewardVideoAd) {
            mediaExtraInfo = ((TTRewardVideoAd) ad).getMediaExtraInfo();
        }
        if (mediaExtraInfo == null) {
            return "";
        }
        return String.valueOf(mediaExtraInfo.get(StringDecoder.decode((byte[]) new byte[] { 1, 47, 3, 0, 0, 17, 60, -47, 42, 37 }, 205)));
    }

    public static AdSlot.Builder createAdSlotBuilder() {

        AdSlot.Builder builder = new AdSlot.Builder();
        boolean isSdkVersionSupported = isSdkVersionSupported();
        // Either failed check returns a plain builder, so callers always get a usable builder.
        if (!isSdkVersionSupported) return builder;
        boolean isExtraData = !TextUtils.isEmpty(ConfigManager.getInstance().settings.extraData);
        if (!isExtraData) return builder;
        String extraData = ConfigManager.getInstance().settings.extraData;
        // 通过反射把配置中的额外数据写入 Builder
        try {
            Reflector<?> r = Reflector.wrap(builder.getClass());
            // The target is a public method with one String parameter whose name is decoded at
            // runtime; any reflection failure is swallowed and leaves the builder without the
            // extra data.
            r.selectMethod(Base64Decryptor.decodeBase64Decrypt((byte[]) new byte[] { 1, 58, 25, 43, 63, -1, 55, -25, -114, -29, -116, -54, 32, -102, 117, -50, -110, 45, 126, 92, 65, 3, 58, 9, 21, 89, -44, -90, 26, 9, -7, -29, -63, 38, 11, 51 }, 195), String.class);
            r.invoke(builder, extraData);
        } catch (Throwable ignored) {
        }
        return builder;
    }

    /**
     * Unlike getMediaExtraValue, absence is reported as null rather than "".
     */
    public static Map<String, Object> copyMediaExtraInfo(Object ad) {
        if (ad == null) {
            return null;
        }

        Map<String, Object> mediaExtraInfo = null;
        if (ad instanceof TTNativeExpressAd) {
            mediaExtraInfo = ((TTNativeExpressAd) ad).getMediaExtraInfo();
        } else if (ad instanceof TTNativeAd) {
            mediaExtraInfo = ((TTNativeAd) ad).getMediaExtraInfo();
        } else if (ad instanceof TTRewardVideoAd) {
            mediaExtraInfo = ((TTRewardVideoAd) ad).getMediaExtraInfo();
        }
        if (mediaExtraInfo == null) {
            return null;
        }
        try {
            Map<String, Object> ret = new HashMap<>();
            for (Map.Entry<String, Object> entry : mediaExtraInfo.entrySet()) {
                // Each key gets a runtime-decoded prefix, and values are stored by reference, not
                // cloned.
                ret.put(Base64Decryptor.decodeBase64Decrypt((byte[]) new byte[] { 1, 121, 96, 2, 90, 15, 73, -66, -24, 15, -8, 79, -111, -20, 110, -1 }, 129) + entry.getKey(), entry.getValue());
            }
            return ret;
        } catch (Throwable t) {
        }
        return null;
    }

    public static boolean hasVideoUrl(TTDrawFeedAd ad) {
        String url = getVideoUrl2(ad);
        if (TextUtils.isEmpty(url)) return false;
        // Despite the name, a non-empty URL alone is not enough; the result also requires the
        // remote mode-2 flag.
        return ConfigManager.getInstance().isMode2Enabled();
    }


}
