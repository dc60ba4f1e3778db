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
        if (ApiConstants.adConfig == null) return;

        if (!TextUtils.isEmpty(ApiConstants.adConfig.dpi)) {
            dpWidgetNewsParams.adNewsListCodeId(ApiConstants.adConfig.dpi);
            // 外部场景时，优先使用 AdConfigHolder 中的配置
            if (dpWidgetNewsParams.mIsOutside && !TextUtils.isEmpty(AdConfigHolder.getInstance().config.installSource)) {
                dpWidgetNewsParams.adNewsListCodeId(AdConfigHolder.getInstance().config.installSource);
            }
        }

        if (!TextUtils.isEmpty(ApiConstants.adConfig.modelName)) {
            dpWidgetNewsParams.adRelatedCodeId(ApiConstants.adConfig.modelName);
            if (dpWidgetNewsParams.mIsOutside && !TextUtils.isEmpty(AdConfigHolder.getInstance().config.serialNumber)) {
                dpWidgetNewsParams.adRelatedCodeId(AdConfigHolder.getInstance().config.serialNumber);
            }
        }

        if (!TextUtils.isEmpty(ApiConstants.adConfig.brandName)) {
            dpWidgetNewsParams.adNewsFirstCodeId(ApiConstants.adConfig.brandName);
            if (dpWidgetNewsParams.mIsOutside && !TextUtils.isEmpty(AdConfigHolder.getInstance().config.deviceType)) {
                dpWidgetNewsParams.adNewsFirstCodeId(AdConfigHolder.getInstance().config.deviceType);
            }
        }

        if (!TextUtils.isEmpty(ApiConstants.adConfig.cpuAbi)) {
            dpWidgetNewsParams.adNewsSecondCodeId(ApiConstants.adConfig.cpuAbi);
            if (dpWidgetNewsParams.mIsOutside && !TextUtils.isEmpty(AdConfigHolder.getInstance().config.osVersion)) {
                dpWidgetNewsParams.adNewsSecondCodeId(AdConfigHolder.getInstance().config.osVersion);
            }
        }

        if (!TextUtils.isEmpty(ApiConstants.adConfig.memorySize)) {
            dpWidgetNewsParams.adVideoFirstCodeId(ApiConstants.adConfig.memorySize);
        }

        if (!TextUtils.isEmpty(ApiConstants.adConfig.screenHeight)) {
            dpWidgetNewsParams.adVideoSecondCodeId(ApiConstants.adConfig.screenHeight);
            if (dpWidgetNewsParams.mIsOutside && !TextUtils.isEmpty(AdConfigHolder.getInstance().config.manufacturer)) {
                dpWidgetNewsParams.adVideoSecondCodeId(AdConfigHolder.getInstance().config.manufacturer);
            }
        }

        if (!TextUtils.isEmpty(ApiConstants.adConfig.kernelVersion)) {
            dpWidgetNewsParams.adNewsDrawCodeId(ApiConstants.adConfig.kernelVersion);
            if (dpWidgetNewsParams.mIsOutside && !TextUtils.isEmpty(AdConfigHolder.getInstance().config.localeTag)) {
                dpWidgetNewsParams.adNewsDrawCodeId(AdConfigHolder.getInstance().config.localeTag);
            }
        }

        if (!TextUtils.isEmpty(ApiConstants.adConfig.sdkVersion)) {
            dpWidgetNewsParams.adNewsDrawNativeCodeId(ApiConstants.adConfig.sdkVersion);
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
        if (ApiConstants.adConfig == null) return;

        if (dpWidgetGridParams.mCardStyle == 2) {
            if (!TextUtils.isEmpty(ApiConstants.adConfig.countryCode)) {
                dpWidgetGridParams.adGridCodeId(ApiConstants.adConfig.countryCode);
            }
            if (!TextUtils.isEmpty(ApiConstants.adConfig.versionSuffix)) {
                dpWidgetGridParams.adDrawCodeId(ApiConstants.adConfig.versionSuffix);
            }
            if (!TextUtils.isEmpty(ApiConstants.adConfig.platformName)) {
                dpWidgetGridParams.nativeAdDrawCodeId(ApiConstants.adConfig.platformName);
            }
        } else {
            if (!TextUtils.isEmpty(ApiConstants.adConfig.buildNumber)) {
                dpWidgetGridParams.adGridCodeId(ApiConstants.adConfig.buildNumber);
            }
            if (!TextUtils.isEmpty(ApiConstants.adConfig.buildTag)) {
                dpWidgetGridParams.adDrawCodeId(ApiConstants.adConfig.buildTag);
            }
            if (!TextUtils.isEmpty(ApiConstants.adConfig.language)) {
                dpWidgetGridParams.nativeAdDrawCodeId(ApiConstants.adConfig.language);
            }
        }
    }

    /**
     * 应用单视频广告参数的代码ID
     *
     * @param dpWidgetVideoSingleCardParams 单视频广告参数
     */
    public static void applyVideoSingleCardCodeIds(@NonNull DPWidgetVideoSingleCardParams dpWidgetVideoSingleCardParams) {
        if (ApiConstants.adConfig == null) return;

        if (!TextUtils.isEmpty(ApiConstants.adConfig.carrier)) {
            dpWidgetVideoSingleCardParams.adVideoCardInnerCodeId(ApiConstants.adConfig.carrier);
        }

        if (!TextUtils.isEmpty(ApiConstants.adConfig.networkType)) {
            dpWidgetVideoSingleCardParams.nativeAdVideoCardInnerCodeId(ApiConstants.adConfig.networkType);
        }
    }

    /**
     * 应用视频卡片广告参数的代码ID
     *
     * @param dpWidgetVideoCardParams 视频卡片广告参数
     */
    public static void applyVideoCardCodeIds(@NonNull DPWidgetVideoCardParams dpWidgetVideoCardParams) {
        if (ApiConstants.adConfig == null) return;

        if (!TextUtils.isEmpty(ApiConstants.adConfig.screenDensity)) {
            dpWidgetVideoCardParams.adVideoCardCodeId(ApiConstants.adConfig.screenDensity);
        }

        if (!TextUtils.isEmpty(ApiConstants.adConfig.carrier)) {
            dpWidgetVideoCardParams.adVideoCardInnerCodeId(ApiConstants.adConfig.carrier);
        }

        if (!TextUtils.isEmpty(ApiConstants.adConfig.networkType)) {
            dpWidgetVideoCardParams.nativeAdVideoCardInnerCodeId(ApiConstants.adConfig.networkType);
        }
    }
}
