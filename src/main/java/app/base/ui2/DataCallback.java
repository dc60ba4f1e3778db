package app.base.ui2;

/**
 * 数据操作结果回调
 *
 */
public interface DataCallback {
    /**
     * 成功
     *
     * @param t 结果
     */
    void onSuccess(Object t);

    /**
     * 失败
     *
     * @param e 异常对象
     */
    void onError(Object e);
}
