package app.feature.player;

/**
 * 播放器类型标记接口
 */
public interface PlayerTypeMarker {
    // 标记接口不需要方法
}
