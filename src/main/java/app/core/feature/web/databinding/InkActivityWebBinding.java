package app.core.feature.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** Binding of layout/asx, the web page (what the data binding compiler would generate). */
public class InkActivityWebBinding extends ViewDataBinding {
  @NonNull public final WebView surface;
  @NonNull public final TextView hardLimit;
  @NonNull public final ProgressBar outputSurface;
  @NonNull public final ErrorLayout errorLayout;
  @NonNull public final View visible;
  @NonNull public final View surfaceBound;
  @NonNull public final FrameLayout adContainer;

  /** The error panel: its reload button. */
  public static final class ErrorLayout {
    @NonNull public final View errorRoot;
    @NonNull public final View reloadButton;

    ErrorLayout(@NonNull View root) {
      this.errorRoot = root;
      this.reloadButton = root.findViewById(R.id.reload_button);
    }
  }

  public InkActivityWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.surface = root.findViewById(R.id.surface);
    this.hardLimit = root.findViewById(R.id.hard_limit);
    this.outputSurface = root.findViewById(R.id.output_surface);
    this.errorLayout = new ErrorLayout(root.findViewById(R.id.error_layout));
    this.visible = root.findViewById(R.id.visible);
    this.surfaceBound = root.findViewById(R.id.surface_bound);
    this.adContainer = root.findViewById(R.id.ad_container);
    setRootTag(root);
  }

  @NonNull
  public static InkActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.asx, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new InkActivityWebBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
