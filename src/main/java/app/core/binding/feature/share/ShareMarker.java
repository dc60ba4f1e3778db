package app.core.binding.feature.share;

/**
 * 分享标记接口
 */
public interface ShareMarker {
    // 标记接口不需要方法
}
