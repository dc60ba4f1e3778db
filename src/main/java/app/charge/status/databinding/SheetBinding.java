package app.charge.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** Binding of layout/sheet_recycle_status, the recycle bin's restore / delete sheet (what the data binding compiler would generate). */
public class SheetBinding extends ViewDataBinding {
  @NonNull public final View contentView;
  @NonNull public final View emptyView;
  @NonNull public final TextView logger;
  @NonNull public final TextView eglSurface;
  @NonNull public final TextView countText;
  @NonNull public final TextView detailText;
  @NonNull public final View dismissButton;
  @NonNull public final View confirmButton;
  @NonNull public final View refreshButton;

  public SheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.contentView = root.findViewById(R.id.content_view);
    this.emptyView = root.findViewById(R.id.empty_view);
    this.logger = root.findViewById(R.id.logger);
    this.eglSurface = root.findViewById(R.id.egl_surface);
    this.countText = root.findViewById(R.id.count_text);
    this.detailText = root.findViewById(R.id.detail_text);
    this.dismissButton = root.findViewById(R.id.dismiss_button);
    this.confirmButton = root.findViewById(R.id.confirm_button);
    this.refreshButton = root.findViewById(R.id.refresh_button);
    setRootTag(root);
  }

  @NonNull
  public static SheetBinding bind(@NonNull View view) {
    return new SheetBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static SheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.sheet_recycle_status, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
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
