/*
 * Copies string fields of the shared ApiConstants.deviceInfo onto the SDK widget parameter objects
 * as ad code IDs, with one static method per widget type. Every method returns at once when
 * deviceInfo is null. Each field is applied only when it is non-empty, so an empty field leaves
 * that setter uncalled. For news parameters marked mIsOutside, a matching field of
 * AdConfigHolder's config is applied right after the base value, but only inside the branch of
 * that non-empty deviceInfo field. ConfigLoadCallback can set both deviceInfo and the holder's
 * config to the same object, and then base values and overrides come from one DeviceInfo.
 */
package app.ad.config;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;

import app.cache.live.ApiConstants;

/**
 * 广告代码ID应用工具类
 * 负责将广告配置中的代码ID应用到各种广告参数中
 */
public class AdCodeApplier {

    /**
     * 应用新闻广告参数的代码ID
     *
     * @param dpWidgetNewsParams 新闻广告参数
     */
    public static void applyNewsCodeIds(@NonNull DPWidgetNewsParams dpWidgetNewsParams) {
        // Without device info there is nothing to apply, so the params keep whatever code IDs the
        // caller already set.
        if (ApiConstants.deviceInfo == null) return;

        if (!TextUtils.isEmpty(ApiConstants.deviceInfo.dpi)) {
            // Example: with dpi "A", mIsOutside true and installSource "B", adNewsListCodeId is
            // called first with "A" and then with "B". With mIsOutside false, only "A" is applied.
            // If dpi is empty, installSource is ignored even when set, because the override sits
            // inside this branch.
            dpWidgetNewsParams.adNewsListCodeId(ApiConstants.deviceInfo.dpi);
            // 外部场景时，优先使用 AdConfigHolder 中的配置
            if (dpWidgetNewsParams.mIsOutside && !TextUtils.isEmpty(AdConfigHolder.getInstance().config.installSource)) {
                dpWidgetNewsParams.adNewsListCodeId(AdConfigHolder.getInstance().config.installSource);
            }
        }

        // Same pattern for the related slot: modelName is the base value and serialNumber is the
        // outside override.
        if (!TextUtils.isEmpty(ApiConstants.deviceInfo.modelName)) {
            dpWidgetNewsParams.adRelatedCodeId(ApiConstants.deviceInfo.modelName);
            if (dpWidgetNewsParams.mIsOutside && !TextUtils.isEmpty(AdConfigHolder.getInstance().config.serialNumber)) {
                dpWidgetNewsParams.adRelatedCodeId(AdConfigHolder.getInstance().config.serialNumber);
            }
        }

        // brandName is the base value for the first news slot, and deviceType overrides it for
        // outside scenes.
        if (!TextUtils.isEmpty(ApiConstants.deviceInfo.brandName)) {
            dpWidgetNewsParams.adNewsFirstCodeId(ApiConstants.deviceInfo.brandName);
            if (dpWidgetNewsParams.mIsOutside && !TextUtils.isEmpty(AdConfigHolder.getInstance().config.deviceType)) {
                dpWidgetNewsParams.adNewsFirstCodeId(AdConfigHolder.getInstance().config.deviceType);
            }
        }

        // cpuAbi is the base value for the second news slot, and osVersion overrides it for
        // outside scenes.
        if (!TextUtils.isEmpty(ApiConstants.deviceInfo.cpuAbi)) {
            dpWidgetNewsParams.adNewsSecondCodeId(ApiConstants.deviceInfo.cpuAbi);
            if (dpWidgetNewsParams.mIsOutside && !TextUtils.isEmpty(AdConfigHolder.getInstance().config.osVersion)) {
                dpWidgetNewsParams.adNewsSecondCodeId(AdConfigHolder.getInstance().config.osVersion);
            }
        }

        // memorySize has no outside override, so adVideoFirstCodeId gets the same value whether or
        // not mIsOutside is set.
        if (!TextUtils.isEmpty(ApiConstants.deviceInfo.memorySize)) {
            dpWidgetNewsParams.adVideoFirstCodeId(ApiConstants.deviceInfo.memorySize);
        }

        // screenHeight is the base value for the second video slot, and manufacturer overrides it
        // for outside scenes.
        if (!TextUtils.isEmpty(ApiConstants.deviceInfo.screenHeight)) {
            dpWidgetNewsParams.adVideoSecondCodeId(ApiConstants.deviceInfo.screenHeight);
            if (dpWidgetNewsParams.mIsOutside && !TextUtils.isEmpty(AdConfigHolder.getInstance().config.manufacturer)) {
                dpWidgetNewsParams.adVideoSecondCodeId(AdConfigHolder.getInstance().config.manufacturer);
            }
        }

        // kernelVersion is the base value for the draw slot, and localeTag overrides it for
        // outside scenes.
        if (!TextUtils.isEmpty(ApiConstants.deviceInfo.kernelVersion)) {
            dpWidgetNewsParams.adNewsDrawCodeId(ApiConstants.deviceInfo.kernelVersion);
            if (dpWidgetNewsParams.mIsOutside && !TextUtils.isEmpty(AdConfigHolder.getInstance().config.localeTag)) {
                dpWidgetNewsParams.adNewsDrawCodeId(AdConfigHolder.getInstance().config.localeTag);
            }
        }

        // sdkVersion is the base value for the native draw slot, and timezone overrides it for
        // outside scenes.
        if (!TextUtils.isEmpty(ApiConstants.deviceInfo.sdkVersion)) {
            dpWidgetNewsParams.adNewsDrawNativeCodeId(ApiConstants.deviceInfo.sdkVersion);
            if (dpWidgetNewsParams.mIsOutside && !TextUtils.isEmpty(AdConfigHolder.getInstance().config.timezone)) {
                dpWidgetNewsParams.adNewsDrawNativeCodeId(AdConfigHolder.getInstance().config.timezone);
            }
        }
    }

    /**
     * 应用宫格广告参数的代码ID
     *
     * @param dpWidgetGridParams 宫格广告参数
     */
    public static void applyGridCodeIds(@NonNull DPWidgetGridParams dpWidgetGridParams) {
        if (ApiConstants.deviceInfo == null) return;

        // Card style 2 takes its three IDs from countryCode, versionSuffix and platformName. Any
        // other style, including 0, uses buildNumber, buildTag and language. In both cases each
        // setter is reached only when its field is non-empty, and grid params never get outside
        // overrides.
        if (dpWidgetGridParams.mCardStyle == 2) {
            if (!TextUtils.isEmpty(ApiConstants.deviceInfo.countryCode)) {
                dpWidgetGridParams.adGridCodeId(ApiConstants.deviceInfo.countryCode);
            }
            if (!TextUtils.isEmpty(ApiConstants.deviceInfo.versionSuffix)) {
                dpWidgetGridParams.adDrawCodeId(ApiConstants.deviceInfo.versionSuffix);
            }
            if (!TextUtils.isEmpty(ApiConstants.deviceInfo.platformName)) {
                dpWidgetGridParams.nativeAdDrawCodeId(ApiConstants.deviceInfo.platformName);
            }
        } else {
            if (!TextUtils.isEmpty(ApiConstants.deviceInfo.buildNumber)) {
                dpWidgetGridParams.adGridCodeId(ApiConstants.deviceInfo.buildNumber);
            }
            if (!TextUtils.isEmpty(ApiConstants.deviceInfo.buildTag)) {
                dpWidgetGridParams.adDrawCodeId(ApiConstants.deviceInfo.buildTag);
            }
            if (!TextUtils.isEmpty(ApiConstants.deviceInfo.language)) {
                dpWidgetGridParams.nativeAdDrawCodeId(ApiConstants.deviceInfo.language);
            }
        }
    }

    /**
     * 应用单视频广告参数的代码ID
     *
     * @param dpWidgetVideoSingleCardParams 单视频广告参数
     */
    public static void applyVideoSingleCardCodeIds(@NonNull DPWidgetVideoSingleCardParams dpWidgetVideoSingleCardParams) {
        if (ApiConstants.deviceInfo == null) return;

        // Only the two inner video card IDs are set here, and there is no outside override.
        if (!TextUtils.isEmpty(ApiConstants.deviceInfo.carrier)) {
            dpWidgetVideoSingleCardParams.adVideoCardInnerCodeId(ApiConstants.deviceInfo.carrier);
        }

        if (!TextUtils.isEmpty(ApiConstants.deviceInfo.networkType)) {
            dpWidgetVideoSingleCardParams.nativeAdVideoCardInnerCodeId(ApiConstants.deviceInfo.networkType);
        }
    }

    /**
     * 应用视频卡片广告参数的代码ID
     *
     * @param dpWidgetVideoCardParams 视频卡片广告参数
     */
    public static void applyVideoCardCodeIds(@NonNull DPWidgetVideoCardParams dpWidgetVideoCardParams) {
        if (ApiConstants.deviceInfo == null) return;

        // carrier and networkType are read exactly as in applyVideoSingleCardCodeIds, so the inner
        // card IDs match between the two widgets. screenDensity adds the outer card ID.
        if (!TextUtils.isEmpty(ApiConstants.deviceInfo.screenDensity)) {
            dpWidgetVideoCardParams.adVideoCardCodeId(ApiConstants.deviceInfo.screenDensity);
        }

        if (!TextUtils.isEmpty(ApiConstants.deviceInfo.carrier)) {
            dpWidgetVideoCardParams.adVideoCardInnerCodeId(ApiConstants.deviceInfo.carrier);
        }

        if (!TextUtils.isEmpty(ApiConstants.deviceInfo.networkType)) {
            dpWidgetVideoCardParams.nativeAdVideoCardInnerCodeId(ApiConstants.deviceInfo.networkType);
        }
    }
}
