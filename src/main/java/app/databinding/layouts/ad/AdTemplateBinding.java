package app.databinding.layouts.ad;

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

/** View binding of layout ad_template_card (what the view binding compiler would generate). */
public final class AdTemplateBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final FrameLayout clickArea;
  @NonNull public final TextView titleView;
  @NonNull public final TextView descView;
  @NonNull public final TextView actionButton;
  @NonNull public final ImageView closeView;
  @NonNull public final ImageView logoView;
  @NonNull public final FrameLayout mediaContainer;

  private AdTemplateBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout clickArea, @NonNull TextView titleView, @NonNull TextView descView, @NonNull TextView actionButton, @NonNull ImageView closeView, @NonNull ImageView logoView, @NonNull FrameLayout mediaContainer) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.titleView = titleView;
    this.descView = descView;
    this.actionButton = actionButton;
    this.closeView = closeView;
    this.logoView = logoView;
    this.mediaContainer = mediaContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_template_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdTemplateBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.click_area;
    FrameLayout clickArea = rootView.findViewById(id);
    if (clickArea == null) {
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
    id = R.id.action_button;
    TextView actionButton = rootView.findViewById(id);
    if (actionButton == null) {
      throw missing(rootView, id);
    }
    id = R.id.close_view;
    ImageView closeView = rootView.findViewById(id);
    if (closeView == null) {
      throw missing(rootView, id);
    }
    id = R.id.logo_view;
    ImageView logoView = rootView.findViewById(id);
    if (logoView == null) {
      throw missing(rootView, id);
    }
    id = R.id.media_container;
    FrameLayout mediaContainer = rootView.findViewById(id);
    if (mediaContainer == null) {
      throw missing(rootView, id);
    }
    return new AdTemplateBinding((LinearLayout) rootView, clickArea, titleView, descView, actionButton, closeView, logoView, mediaContainer);
  }

  private static NullPointerException missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
