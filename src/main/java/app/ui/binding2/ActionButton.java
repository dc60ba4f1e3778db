package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

import app.settings.MenuFragment;

/**
 * Binding of layout item_settings_menu, one row of the settings menu (what the data binding compiler would generate):
 * the row's title and summary from {@code item}; its switch ({@code visible}, showing {@code icon}) only on an
 * action row.
 */
public class ActionButton extends ViewDataBinding {
  @NonNull public final TextView title;
  @NonNull public final TextView summary;
  @NonNull public final View visible;
  @NonNull public final ImageView icon;
  @Nullable private MenuFragment.MenuItem mItem;
  private long mDirtyFlags = -1;

  public ActionButton(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.title = root.findViewById(R.id.menu_row_title);
    this.summary = root.findViewById(R.id.menu_row_summary);
    this.visible = root.findViewById(R.id.menu_row_toggle);
    this.icon = root.findViewById(R.id.menu_row_icon);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ActionButton inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.item_settings_menu, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new ActionButton(DataBindingUtil.getDefaultComponent(), view);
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
    if (item == null) {
      return;
    }
    title.setText(item.getTitle());
    summary.setText(item.getSummary());
    visible.setVisibility(item.getKind() == MenuFragment.MenuItem.TYPE_ACTION ? View.VISIBLE : View.GONE);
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
