package app.dp.widget;

/**
 * {@link Presenter} 的职责：
 * 维护 {@link ViewContract} 的绑定与解绑
 */
public interface Presenter<T extends ViewContract> {

  void attach(T view);

  void detach();
}
