/*
 * Typed handle on the d7c layout, exposing two LinearLayouts, a Lottie animation view and two text
 * views as final fields set once by the constructor. The static inflate and bind methods pass
 * R.layout.d7c and the default binding component to ViewDataBinding. Only the three-argument
 * inflate is offered, so callers always choose the parent and attachToRoot.
 */
package app.databinding.mapper2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.lorbenix.android.R;

/** Binding of layout d7c, the app cleaner (what the data binding compiler would generate). */
public abstract class AppCleanBinding extends ViewDataBinding {
  @NonNull public final LinearLayout appContainer;
  /**
   * Lottie's animation view; this binding does not start or stop playback.
   */
  @NonNull public final LottieAnimationView animationView;
  @NonNull public final LinearLayout resultView;
  @NonNull public final TextView eglSurface;
  @NonNull public final TextView surfaceBound;

  protected AppCleanBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout appContainer,
      LottieAnimationView animationView, LinearLayout resultView, TextView eglSurface, TextView surfaceBound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appContainer = appContainer;
    this.animationView = animationView;
    this.resultView = resultView;
    this.eglSurface = eglSurface;
    this.surfaceBound = surfaceBound;
  }

  @NonNull public static AppCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AppCleanBinding>inflateInternal(inflater, R.layout.d7c, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from d7c.
   */
  public static AppCleanBinding bind(@NonNull View view) {
    return (AppCleanBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.d7c);
  }
}
