package app.feature.privacy;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.feature.privacy.model.PrivacyInfo;

/**
 * PrivacyService - 隐私服务接口
 *
 */
public interface PrivacyService {

    /**
     * 返回当前隐私版本号
     *
     */
    int getPrivacyVersion();

    /**
     * 返回隐私弹窗样式标记
     *
     */
    int getPrivacyStyle();

    /**
     * 返回隐私页面 URL
     *
     */
    String getPrivacyUrl();

    /**
     * 返回隐私弹窗标题文案
     *
     */
    String getPrivacyTitle();

    /**
     * 返回隐私弹窗数据。
     *
     */
    PrivacyInfo getPrivacyDialog(Context context);

    /**
     * 返回隐私标记位
     *
     */
    int getPrivacyFlags();

    /**
     * 返回隐私版本存储 Key
     *
     */
    String getPrivacyKey();

    /**
     * 打开隐私页面
     *
     */
    void openPrivacyPage(Context context, String url);

    /**
     * 展示隐私弹窗
     *
     */
    void showPrivacy(AppCompatActivity activity);
}
