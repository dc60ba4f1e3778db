/*
 * Gives typed access to the title, media_container and close_view children of layout
 * scaled_native_ad under its FrameLayout root. The inflate methods inflate the layout and pass its
 * root to bind, which checks the views in that order and throws on the first one absent, so only a
 * fully found set reaches the private constructor.
 */
package app.ads.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lorbenix.android.R;

/** View binding of layout scaled_native_ad (what the view binding compiler would generate). */
public final class ScaledNativeAdBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final TextView title;
  @NonNull public final FrameLayout mediaContainer;
  @NonNull public final ImageView closeView;

  private ScaledNativeAdBinding(@NonNull FrameLayout rootView, @NonNull TextView title, @NonNull FrameLayout mediaContainer, @NonNull ImageView closeView) {
    this.rootView = rootView;
    this.title = title;
    this.mediaContainer = mediaContainer;
    this.closeView = closeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaledNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaledNativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.scaled_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaledNativeAdBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.title;
    TextView title = rootView.findViewById(id);
    if (title == null) {
      throw missing(rootView, id);
    }
    id = R.id.media_container;
    FrameLayout mediaContainer = rootView.findViewById(id);
    if (mediaContainer == null) {
      throw missing(rootView, id);
    }
    id = R.id.close_view;
    ImageView closeView = rootView.findViewById(id);
    if (closeView == null) {
      throw missing(rootView, id);
    }
    return new ScaledNativeAdBinding((FrameLayout) rootView, title, mediaContainer, closeView);
  }

  /**
   * Builds the exception for a missing view from its resource name, so a missing close_view is
   * reported by its full name in the form package:id/close_view.
   */
  private static NullPointerException missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
