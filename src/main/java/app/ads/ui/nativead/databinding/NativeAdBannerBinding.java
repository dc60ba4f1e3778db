/*
 * Gives typed access to six child views of layout klf under its FrameLayout root: title,
 * action_button, mark, logo, media_container and close_view. Inflating passes the new root to
 * bind, which looks each view up in that order and throws a NullPointerException naming the first
 * one absent, so the private constructor only ever gets found views.
 */
package app.ads.ui.nativead.databinding;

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

/** View binding of layout klf (what the view binding compiler would generate). */
public final class NativeAdBannerBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  /**
   * All fields are set once by the constructor and never change, so a binding always refers to the
   * views of the one root it was bound to.
   */
  @NonNull public final TextView title;
  @NonNull public final TextView actionButton;
  @NonNull public final ImageView mark;
  @NonNull public final ImageView logo;
  @NonNull public final FrameLayout mediaContainer;
  @NonNull public final ImageView closeView;

  private NativeAdBannerBinding(@NonNull FrameLayout rootView, @NonNull TextView title, @NonNull TextView actionButton, @NonNull ImageView mark, @NonNull ImageView logo, @NonNull FrameLayout mediaContainer, @NonNull ImageView closeView) {
    this.rootView = rootView;
    this.title = title;
    this.actionButton = actionButton;
    this.mark = mark;
    this.logo = logo;
    this.mediaContainer = mediaContainer;
    this.closeView = closeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed with attach false only for layout params; the addView below does the
    // attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.klf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBannerBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.title;
    TextView title = rootView.findViewById(id);
    if (title == null) {
      throw missing(rootView, id);
    }
    id = R.id.action_button;
    TextView actionButton = rootView.findViewById(id);
    if (actionButton == null) {
      throw missing(rootView, id);
    }
    id = R.id.mark;
    ImageView mark = rootView.findViewById(id);
    if (mark == null) {
      throw missing(rootView, id);
    }
    id = R.id.logo;
    ImageView logo = rootView.findViewById(id);
    if (logo == null) {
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
    // The root must be a FrameLayout for this cast to succeed.
    return new NativeAdBannerBinding((FrameLayout) rootView, title, actionButton, mark, logo, mediaContainer, closeView);
  }

  /**
   * getResourceName turns the numeric id into its full name for the message.
   */
  private static NullPointerException missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
