/*
 * Binding base class for layout zcd. It exposes that layout's eight views with ids as fields:
 * frames, text views and image views. It offers static ways to inflate the layout, with the
 * default binding component or a given one, or to bind a view already inflated. The concrete
 * subclass locates the views and hands them to the constructor in a fixed order.
 */
package app.binding.generated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding of layout zcd (what the data binding compiler would generate). */
public abstract class FeedItemBinding extends ViewDataBinding {
  @NonNull public final FrameLayout clickable;
  @NonNull public final TextView surface;
  @NonNull public final ImageView capacity;
  @NonNull public final FrameLayout surfaceBound;
  @NonNull public final ImageView avatar;
  @NonNull public final TextView roleView;
  @NonNull public final TextView verifiedButton;
  @NonNull public final TextView note;

  /**
   * The argument order must match the slot order the subclass casts, because a swapped pair of
   * same-typed views would compile and still bind the wrong view.
   */
  protected FeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout clickable, TextView surface, ImageView capacity, FrameLayout surfaceBound, ImageView avatar, TextView roleView, TextView verifiedButton, TextView note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickable = clickable;
    this.surface = surface;
    this.capacity = capacity;
    this.surfaceBound = surfaceBound;
    this.avatar = avatar;
    this.roleView = roleView;
    this.verifiedButton = verifiedButton;
    this.note = note;
  }

  @NonNull public static FeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the binding component set on DataBindingUtil as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Lets a caller pass its own binding component; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull public static FeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedItemBinding>inflateInternal(inflater, R.layout.zcd, root, attachToRoot, component);
  }
  @NonNull public static FeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FeedItemBinding>inflateInternal(inflater, R.layout.zcd, null, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Returns the binding for a view inflated from zcd; the cast assumes the view came from that
   * layout.
   */
  public static FeedItemBinding bind(@NonNull View view) {
    return (FeedItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.zcd);
  }
}
