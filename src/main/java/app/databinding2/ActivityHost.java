package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.traffic.monitor.StatsViewModel;
import com.velnevex.widget.TitledIconRowView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** Binding of layout/jfe, the ledger's overview: its toolbar, the list/chart/today switches, the records by category, the chart rows, the empty text and the add button; its variable is the stats view model (what the data binding compiler would generate). */
public class ActivityHost extends ViewDataBinding {
  @NonNull public final TitledIconRowView titledRow;
  @NonNull public final TextView wildcardHost;
  @NonNull public final TextView uninstallHost;
  @NonNull public final TextView syncService;
  @NonNull public final RecyclerView eglSurface;
  @NonNull public final RecyclerView visible;
  @NonNull public final TextView stringDecoder;
  @NonNull public final View div;
  @Nullable private StatsViewModel viewModel;

  public ActivityHost(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.titledRow = root.findViewById(R.id.titled_row);
    this.wildcardHost = root.findViewById(R.id.wildcard_host);
    this.uninstallHost = root.findViewById(R.id.uninstall_host);
    this.syncService = root.findViewById(R.id.sync_service);
    this.eglSurface = root.findViewById(R.id.egl_surface);
    this.visible = root.findViewById(R.id.visible);
    this.stringDecoder = root.findViewById(R.id.string_decoder);
    this.div = root.findViewById(R.id.div);
    setRootTag(root);
  }

  @NonNull
  public static ActivityHost bind(@NonNull View view) {
    return new ActivityHost(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static ActivityHost inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.jfe, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  public void setViewModel(@Nullable StatsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Nullable
  public StatsViewModel getViewModel() {
    return viewModel;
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
