/*
 * Binds layout full_screen_ad. inflate inflates it unattached, adds the root to the parent when
 * asked, and then bind looks up the six required child views by id and keeps them together with
 * the root. A binding is built only when all six are present; otherwise bind throws, naming the
 * first missing id.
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
import com.lorbenix.android.R;

/** View binding of layout full_screen_ad (what the view binding compiler would generate). */
public final class FullScreenAdBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot.
   */
  @NonNull private final FrameLayout rootView;
  @NonNull public final FrameLayout mediaContainer;
  @NonNull public final TextView titleView;
  @NonNull public final TextView descView;
  @NonNull public final TextView actionButton;
  @NonNull public final ImageView closeButton;
  @NonNull public final ImageView logoView;

  private FullScreenAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mediaContainer,
      @NonNull TextView titleView, @NonNull TextView descView, @NonNull TextView actionButton,
      @NonNull ImageView closeButton, @NonNull ImageView logoView) {
    this.rootView = rootView;
    this.mediaContainer = mediaContainer;
    this.titleView = titleView;
    this.descView = descView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.logoView = logoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false, so the returned view is the layout's root rather than the
    // parent, which bind needs. Adding the root afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.full_screen_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenAdBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a failed lookup it still holds the missing id,
    // which the exception message at the end uses.
    int id = R.id.media_container;
    FrameLayout mediaContainer = rootView.findViewById(id);
    if (mediaContainer != null) {
      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView != null) {
        id = R.id.desc_view;
        TextView descView = rootView.findViewById(id);
        if (descView != null) {
          id = R.id.action_button;
          TextView actionButton = rootView.findViewById(id);
          if (actionButton != null) {
            id = R.id.close_button;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton != null) {
              id = R.id.logo_view;
              ImageView logoView = rootView.findViewById(id);
              if (logoView != null) {
                // The root is cast to FrameLayout, so bind fails with a cast error when given a
                // view of another type.
                return new FullScreenAdBinding((FrameLayout) rootView, mediaContainer, titleView,
                    descView, actionButton, closeButton, logoView);
              }
            }
          }
        }
      }
    }
    // Reached only when one of the lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
