package app.dp.widget;

/**
 * 持有 {@link ViewContract} 引用，detach 时置空
 */
public abstract class BasePresenter<T extends ViewContract> implements Presenter<T> {

  public T view;

  @Override
  public void attach(T view) {
    this.view = view;
  }

  @Override
  public void detach() {
    view = null;
  }
}
