/*
 * Privacy dialog title and content, starting as empty strings rather than null.
 */
package app.feature.privacy.model;

/**
 * PrivacyInfo - 隐私弹窗数据
 *
 */
public final class PrivacyInfo {
    public String title = "";
    public String content = "";
}
