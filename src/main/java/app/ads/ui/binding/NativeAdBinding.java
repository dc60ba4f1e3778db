/*
 * Gives typed access to the child views of layout native_ad under its FrameLayout root. Both
 * inflate methods inflate the layout and pass the root to bind, which looks up title,
 * media_container, logo and action_button by id and throws on the first one absent, so a binding
 * is only built once all are found.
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

/** View binding of layout native_ad (what the view binding compiler would generate). */
public final class NativeAdBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  /**
   * Every view was found by bind before the private constructor ran, so none is null in a built
   * binding.
   */
  @NonNull public final TextView title;
  @NonNull public final FrameLayout mediaContainer;
  @NonNull public final ImageView logo;
  @NonNull public final TextView actionButton;

  private NativeAdBinding(@NonNull FrameLayout rootView, @NonNull TextView title, @NonNull FrameLayout mediaContainer, @NonNull ImageView logo, @NonNull TextView actionButton) {
    this.rootView = rootView;
    this.title = title;
    this.mediaContainer = mediaContainer;
    this.logo = logo;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; adding to it is done below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    // id holds the id last looked up, so missing names the view that was absent.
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
    id = R.id.logo;
    ImageView logo = rootView.findViewById(id);
    if (logo == null) {
      throw missing(rootView, id);
    }
    id = R.id.action_button;
    TextView actionButton = rootView.findViewById(id);
    if (actionButton == null) {
      throw missing(rootView, id);
    }
    // The cast needs the layout's root to be a FrameLayout; another root type fails with
    // ClassCastException.
    return new NativeAdBinding((FrameLayout) rootView, title, mediaContainer, logo, actionButton);
  }

  private static NullPointerException missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
