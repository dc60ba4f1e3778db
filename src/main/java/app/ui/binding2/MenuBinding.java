package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbenix.android.R;

import app.settings.MenuFragment;

/**
 * Binding of layout fragment_settings_menu, the settings menu page (what the data binding compiler would generate):
 * its mode row, bound to {@code item} (title and summary), and the list of menu rows.
 */
public class MenuBinding extends ViewDataBinding {
  @NonNull public final View modeRow;
  @NonNull public final TextView modeTitle;
  @NonNull public final TextView modeSummary;
  @NonNull public final RecyclerView visible;
  @Nullable private MenuFragment.MenuItem mItem;
  private long mDirtyFlags = -1;

  public MenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.modeRow = root.findViewById(R.id.menu_mode_row);
    this.modeTitle = root.findViewById(R.id.menu_mode_title);
    this.modeSummary = root.findViewById(R.id.menu_mode_summary);
    this.visible = root.findViewById(R.id.menu_list);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_settings_menu, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new MenuBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Nullable
  public MenuFragment.MenuItem getItem() {
    return mItem;
  }

  public void setItem(@Nullable MenuFragment.MenuItem item) {
    mItem = item;
    synchronized (this) {
      mDirtyFlags = -1;
    }
    requestRebind();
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
    MenuFragment.MenuItem item = mItem;
    modeRow.setVisibility(item == null ? View.GONE : View.VISIBLE);
    if (item != null) {
      modeTitle.setText(item.getTitle());
      modeSummary.setText(item.getSummary());
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = -1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }
}
