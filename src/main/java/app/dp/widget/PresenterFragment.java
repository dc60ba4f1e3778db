package app.dp.widget;

/**
 * 初始化时创建并绑定 {@link Presenter}，detach 时解绑
 */
public abstract class PresenterFragment<P extends Presenter> extends AdCallbackHub implements ViewContract {

  public P presenter;

  @Override
  public void initViews() {
    presenter = createPresenter();
    presenter.attach(this);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    if (presenter != null) {
      presenter.detach();
    }
  }

  public abstract P createPresenter();
}
