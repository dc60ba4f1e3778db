/*
 * Binds the lottie_ad layout: a FrameLayout root with a media container, title and description
 * texts, an icon, a close button, a logo and a Lottie animation view. Both inflate overloads end
 * in bind, which looks up each child by id in a fixed order and stops at the first miss. The
 * returned object therefore holds all seven views, none null.
 */
package app.ads.nativead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.lorbenix.android.R;

/** View binding of layout lottie_ad (what the view binding compiler would generate). */
public final class LottieAdBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final FrameLayout mediaContainer;
  @NonNull public final TextView titleView;
  @NonNull public final TextView descView;
  @NonNull public final ImageView iconView;
  @NonNull public final ImageView closeButton;
  @NonNull public final ImageView logoView;
  @NonNull public final LottieAnimationView animationView;

  private LottieAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mediaContainer, @NonNull TextView titleView, @NonNull TextView descView, @NonNull ImageView iconView, @NonNull ImageView closeButton, @NonNull ImageView logoView, @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.mediaContainer = mediaContainer;
    this.titleView = titleView;
    this.descView = descView;
    this.iconView = iconView;
    this.closeButton = closeButton;
    this.logoView = logoView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself. Attaching is done
    // afterwards, so attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.lottie_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieAdBinding bind(@NonNull View rootView) {
    // A single id variable serves every lookup, so missing reports the id whose lookup just
    // failed.
    int id;
    id = R.id.media_container;
    FrameLayout mediaContainer = rootView.findViewById(id);
    if (mediaContainer == null) {
      throw missing(rootView, id);
    }
    id = R.id.title_view;
    TextView titleView = rootView.findViewById(id);
    if (titleView == null) {
      throw missing(rootView, id);
    }
    id = R.id.desc_view;
    TextView descView = rootView.findViewById(id);
    if (descView == null) {
      throw missing(rootView, id);
    }
    id = R.id.icon_view;
    ImageView iconView = rootView.findViewById(id);
    if (iconView == null) {
      throw missing(rootView, id);
    }
    id = R.id.close_button;
    ImageView closeButton = rootView.findViewById(id);
    if (closeButton == null) {
      throw missing(rootView, id);
    }
    id = R.id.logo_view;
    ImageView logoView = rootView.findViewById(id);
    if (logoView == null) {
      throw missing(rootView, id);
    }
    // The view with this id must be a LottieAnimationView, or a subclass of it, for this
    // assignment to hold at runtime.
    id = R.id.animation_view;
    LottieAnimationView animationView = rootView.findViewById(id);
    if (animationView == null) {
      throw missing(rootView, id);
    }
    // The root passed in must itself be a FrameLayout; any other view makes this cast throw.
    return new LottieAdBinding((FrameLayout) rootView, mediaContainer, titleView, descView, iconView, closeButton, logoView, animationView);
  }

  /**
   * Builds, without throwing it, the NullPointerException that bind throws. getResourceName turns
   * the numeric id into its package:type/entry name for the message.
   */
  private static NullPointerException missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
