package app.feature.state;

import androidx.lifecycle.LiveData;

/**
 * 状态数据源接口
 *
 */
public interface StateSource {

    /**
     * 获取当前状态
     */
    ViewSize getState();

    /**
     * 获取状态LiveData
     */
    LiveData<ViewSize> getStateLiveData();

    /**
     * 是否正在加载
     */
    boolean isLoading();
}
