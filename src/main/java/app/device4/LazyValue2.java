package app.device4;

public abstract class LazyValue2<T> {
    public volatile T value;

    public abstract T create(Object... initParams);

    /**
     * 懒加载获取值，首次调用时在同步块中创建
     *
     * @param methodParams 传入参数
     * @return 缓存的值
     */
    public final T get(Object... methodParams) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = create(methodParams);
                }
            }
        }

        return value;
    }
}
