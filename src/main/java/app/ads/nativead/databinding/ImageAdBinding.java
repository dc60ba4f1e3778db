/*
 * Binds the image_ad layout, whose FrameLayout root holds a media container, a close button and a
 * logo view. inflate builds the layout and hands its root to bind, which looks up each child by id
 * and throws on the first one missing; the result exposes the views as fields.
 */
package app.ads.nativead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lorbenix.android.R;

/** View binding of layout image_ad (what the view binding compiler would generate). */
public final class ImageAdBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final FrameLayout mediaContainer;
  @NonNull public final ImageView closeButton;
  @NonNull public final ImageView logoView;

  private ImageAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mediaContainer, @NonNull ImageView closeButton, @NonNull ImageView logoView) {
    this.rootView = rootView;
    this.mediaContainer = mediaContainer;
    this.closeButton = closeButton;
    this.logoView = logoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so that the call returns its own root rather than parent.
    // parent only supplies layout params, and the attaching is left to addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.image_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageAdBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.media_container;
    FrameLayout mediaContainer = rootView.findViewById(id);
    if (mediaContainer == null) {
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
    // The cast requires the root view itself to be a FrameLayout.
    return new ImageAdBinding((FrameLayout) rootView, mediaContainer, closeButton, logoView);
  }

  /**
   * The exception is returned, not thrown, so each caller writes throw. Its message carries the
   * id's full resource name.
   */
  private static NullPointerException missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
