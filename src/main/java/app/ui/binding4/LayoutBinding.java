package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.fontscale.FontScaleMarkView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorbenix.android.R;

public abstract class LayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FontScaleMarkView markView;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout lock;

  @NonNull
  public final ConstraintLayout root;

  public LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageButton backButton, TextView subtitle, ImageView icon, ImageView avatar,
      LottieAnimationView animationView, FontScaleMarkView markView, TextView valueText, FrameLayout container,
      ConstraintLayout lock, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backButton = backButton;
    this.subtitle = subtitle;
    this.icon = icon;
    this.avatar = avatar;
    this.animationView = animationView;
    this.markView = markView;
    this.valueText = valueText;
    this.container = container;
    this.lock = lock;
    this.root = root;
  }

  @Deprecated
  @NonNull
  public static LayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBinding>inflateInternal(inflater, R.layout.uf8, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBinding>inflateInternal(inflater, R.layout.uf8, null, false, component);
  }

  public static LayoutBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBinding bindLayout(@NonNull View view, @Nullable Object component) {
    return (LayoutBinding)bind(component, view, R.layout.uf8);
  }
}
