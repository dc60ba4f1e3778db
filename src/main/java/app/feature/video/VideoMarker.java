package app.feature.video;

/**
 * 视频标记接口
 */
public interface VideoMarker {
    // 标记接口不需要方法
}
