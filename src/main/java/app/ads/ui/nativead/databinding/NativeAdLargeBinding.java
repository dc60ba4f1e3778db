/*
 * Gives typed access to layout nd5, whose LinearLayout root holds a media container, title, action
 * button, mark view, logo and close view. bind finds all six by id, then tests them together and
 * throws a single NullPointerException naming nd5 if any is absent; the inflate methods route
 * through bind, so every built binding holds six found views.
 */
package app.ads.ui.nativead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lorbenix.android.R;

/** View binding of layout nd5 (what the view binding compiler would generate). */
public final class NativeAdLargeBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final FrameLayout mediaContainer;
  @NonNull public final TextView title;
  @NonNull public final TextView actionButton;
  @NonNull public final TextView markView;
  @NonNull public final ImageView logo;
  @NonNull public final ImageView closeView;

  private NativeAdLargeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mediaContainer,
      @NonNull TextView title, @NonNull TextView actionButton, @NonNull TextView markView,
      @NonNull ImageView logo, @NonNull ImageView closeView) {
    this.rootView = rootView;
    this.mediaContainer = mediaContainer;
    this.title = title;
    this.actionButton = actionButton;
    this.markView = markView;
    this.logo = logo;
    this.closeView = closeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving parent with attach false lets the inflater build the root's layout params from it;
    // attaching is left to addView below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nd5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLargeBinding bind(@NonNull View rootView) {
    // Each lookup searches the whole tree under the root, so the views need not be its direct
    // children.
    FrameLayout mediaContainer = rootView.findViewById(R.id.media_container);
    TextView title = rootView.findViewById(R.id.title);
    TextView actionButton = rootView.findViewById(R.id.action_button);
    TextView markView = rootView.findViewById(R.id.mark_view);
    ImageView logo = rootView.findViewById(R.id.logo);
    ImageView closeView = rootView.findViewById(R.id.close_view);
    if (mediaContainer == null || title == null || actionButton == null || markView == null
        || logo == null || closeView == null) {
      throw new NullPointerException("Missing required view in layout nd5");
    }
    // The root of nd5 must be a LinearLayout for this cast to succeed.
    return new NativeAdLargeBinding((LinearLayout) rootView, mediaContainer, title, actionButton, markView,
        logo, closeView);
  }
}
