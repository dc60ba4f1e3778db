package app.databinding2;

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

/** Binding of layout/f9c, a result card with the feature's title and subtitle (what the data binding compiler would generate). */
public class CountdownBinding extends ViewDataBinding {
  @NonNull public final TextView titleView;
  @NonNull public final TextView subtitleView;

  public CountdownBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.titleView = root.findViewById(R.id.title_view);
    this.subtitleView = root.findViewById(R.id.subtitle_view);
    setRootTag(root);
  }

  @NonNull
  public static CountdownBinding bind(@NonNull View view) {
    return new CountdownBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static CountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.f9c, root, false);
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
