/*
 * Typed handle on the axz layout, holding its card container, background, thumbnail, selection
 * overlay and size text as final fields filled once by the constructor. The static inflate and
 * bind methods pass R.layout.axz and the default binding component to ViewDataBinding, which
 * builds the concrete subclass.
 */
package app.databinding.layouts2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

/** Binding of layout axz (what the data binding compiler would generate). */
public abstract class ItemBinding extends ViewDataBinding {
  @NonNull public final android.widget.FrameLayout cardContainer;
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull public final android.view.View cardBackground;
  @NonNull public final android.widget.ImageView thumbnail;
  /**
   * Also a plain View; the field type does not fix which widget the layout uses.
   */
  @NonNull public final android.view.View selectedOverlay;
  @NonNull public final android.widget.TextView sizeText;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout cardContainer, android.view.View cardBackground, android.widget.ImageView thumbnail, android.view.View selectedOverlay, android.widget.TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.cardBackground = cardBackground;
    this.thumbnail = thumbnail;
    this.selectedOverlay = selectedOverlay;
    this.sizeText = sizeText;
  }

  @NonNull public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBinding>inflateInternal(inflater, R.layout.axz, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the root to one.
    return ViewDataBinding.<ItemBinding>inflateInternal(inflater, R.layout.axz, null, false, DataBindingUtil.getDefaultComponent());
  }
  public static ItemBinding bind(@NonNull View view) {
    return (ItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.axz);
  }
}
