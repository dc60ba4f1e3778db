package app.dp.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 分层Fragment 生命周期代理
 */
public class LifecycleDelegate {

  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState){throw null;}

  public void onHiddenChanged(boolean hidden){throw null;}

  public void setUserVisibleHint(boolean isVisibleToUser){throw null;}

  public void onResume(){
    throw null;
  }

  public void onPause(){
    throw null;
  }

  public void onStop(){}

  public void onDestroyView(){}

  public void onDestroy(){}

  public void onDetach(){
    throw null;
  }

}
