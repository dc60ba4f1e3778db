package app.feature.callback;

/**
 * 回调标记接口
 */
public interface CallbackMarker {
    // 标记接口不需要方法
}
