/*
 * Holds the native ad template's root FrameLayout and its six child views, found by id. inflate
 * builds the layout and passes the root to bind. bind looks up each child in a fixed order and
 * stops at the first missing one, throwing a NullPointerException that names that id's resource.
 * Only bind creates instances, through the private constructor.
 */
package app.main.ads.databinding;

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

/** View binding of layout native_ad_template (what the view binding compiler would generate). */
public final class NativeAdTemplateBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as the layout's root view.
   */
  @NonNull private final FrameLayout rootView;
  @NonNull public final TextView titleView;
  @NonNull public final TextView descView;
  @NonNull public final ImageView iconView;
  @NonNull public final ImageView closeView;
  @NonNull public final FrameLayout mediaContainer;
  @NonNull public final ImageView logoView;

  private NativeAdTemplateBinding(@NonNull FrameLayout rootView, @NonNull TextView titleView, @NonNull TextView descView, @NonNull ImageView iconView, @NonNull ImageView closeView, @NonNull FrameLayout mediaContainer, @NonNull ImageView logoView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.descView = descView;
    this.iconView = iconView;
    this.closeView = closeView;
    this.mediaContainer = mediaContainer;
    this.logoView = logoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, but parent still supplies the layout params; attaching
    // happens below.
    View root = inflater.inflate(R.layout.native_ad_template, parent, false);
    // With attachToParent true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdTemplateBinding bind(@NonNull View rootView) {
    // One variable holds each id in turn, so the throw can name the id that failed.
    int id;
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
    id = R.id.close_view;
    ImageView closeView = rootView.findViewById(id);
    if (closeView == null) {
      throw missing(rootView, id);
    }
    id = R.id.media_container;
    FrameLayout mediaContainer = rootView.findViewById(id);
    if (mediaContainer == null) {
      throw missing(rootView, id);
    }
    id = R.id.logo_view;
    ImageView logoView = rootView.findViewById(id);
    if (logoView == null) {
      throw missing(rootView, id);
    }
    // The root is not looked up; it must be a FrameLayout or the cast fails.
    return new NativeAdTemplateBinding((FrameLayout) rootView, titleView, descView, iconView, closeView, mediaContainer, logoView);
  }

  private static NullPointerException missing(View rootView, int id) {
    // getResourceName gives the id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
