package app.dp.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 分层Fragment基类
 * 承载{@link LifecycleDelegate} 对象，转发其生命周期
 */
public class DelegateFragment extends Fragment {

  public LifecycleDelegate delegate;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    if (delegate != null) {
      AdCallbackHub widget = (AdCallbackHub) delegate;
      try {
        widget.activity = (Activity) context;
      } catch (Throwable e) {}
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    if (delegate != null) {
      return delegate.onCreateView(inflater, container, savedInstanceState);
    }
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (delegate != null) {
      AdCallbackHub widget = (AdCallbackHub) delegate;
      widget.initData(savedInstanceState);
      widget.bindViews(widget.rootView);
      widget.initViews();
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    if (delegate != null) {
      delegate.setUserVisibleHint(isVisibleToUser);
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);

    if (delegate != null) {
      delegate.onHiddenChanged(hidden);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onResume() {
    super.onResume();

    if (delegate != null) {
      delegate.onResume();
    }
  }

  @Override
  public void onPause() {
    super.onPause();

    if (delegate != null) {
      delegate.onPause();
    }
  }

  @Override
  public void onStop() {
    super.onStop();

    if (delegate != null) {
      delegate.onStop();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    if (delegate != null) {
      delegate.onDestroyView();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    if (delegate != null) {
      delegate.onDestroy();
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();

    if (delegate != null) {
      delegate.onDetach();
    }
  }
}
