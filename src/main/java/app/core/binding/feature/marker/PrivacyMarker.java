package app.core.binding.feature.marker;

/**
 * 隐私标记接口
 */
public interface PrivacyMarker {
    // 标记接口不需要方法
}
