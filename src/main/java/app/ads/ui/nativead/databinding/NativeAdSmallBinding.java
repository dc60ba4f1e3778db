/*
 * Holds typed references to the views of layout igw. inflate builds the view tree from that layout
 * and hands its root to bind. bind looks up the media container, title, action button, mark, logo
 * and close view by id and wraps them together with the root. Callers reach each view through the
 * public fields and the whole tree through getRoot.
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

/** View binding of layout igw (what the view binding compiler would generate). */
public final class NativeAdSmallBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final FrameLayout mediaContainer;
  @NonNull public final TextView title;
  @NonNull public final TextView actionButton;
  @NonNull public final TextView mark;
  @NonNull public final ImageView logo;
  @NonNull public final ImageView closeView;

  private NativeAdSmallBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mediaContainer,
      @NonNull TextView title, @NonNull TextView actionButton, @NonNull TextView mark,
      @NonNull ImageView logo, @NonNull ImageView closeView) {
    this.rootView = rootView;
    this.mediaContainer = mediaContainer;
    this.title = title;
    this.actionButton = actionButton;
    this.mark = mark;
    this.logo = logo;
    this.closeView = closeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached. A non-null parent still supplies the root's layout
    // params, and attaching, when asked for, is done separately just below.
    View root = inflater.inflate(R.layout.igw, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdSmallBinding bind(@NonNull View rootView) {
    FrameLayout mediaContainer = rootView.findViewById(R.id.media_container);
    TextView title = rootView.findViewById(R.id.title);
    TextView actionButton = rootView.findViewById(R.id.action_button);
    TextView mark = rootView.findViewById(R.id.mark);
    ImageView logo = rootView.findViewById(R.id.logo);
    ImageView closeView = rootView.findViewById(R.id.close_view);
    // All six ids must exist in the layout. A missing one fails here instead of surfacing later as
    // a null in a field marked non-null.
    if (mediaContainer == null || title == null || actionButton == null || mark == null
        || logo == null || closeView == null) {
      throw new NullPointerException("Missing required view in layout igw");
    }
    // The cast requires the layout's root to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new NativeAdSmallBinding((LinearLayout) rootView, mediaContainer, title, actionButton, mark,
        logo, closeView);
  }
}
