package app.feature.event;

/**
 * 事件标记接口
 */
public interface EventMarker {
    // 标记接口不需要方法
}
