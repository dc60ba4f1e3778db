package app.ads.ui.databinding;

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
import app.config.network.Playlist;
import com.lorbenix.android.R;

/** Binding of layout/mtf (what the data binding compiler would generate). */
public class ConsentViewModel extends ViewDataBinding {
  @NonNull public final ImageView iconView;
  @NonNull public final TextView sizeView;
  @Nullable protected Playlist mPlaylist;

  public ConsentViewModel(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.iconView = root.findViewById(R.id.dmu);
    this.sizeView = root.findViewById(R.id.size_view);
    setRootTag(root);
  }

  public void setPlaylist(@Nullable Playlist playlist) {
    this.mPlaylist = playlist;
  }

  @Nullable
  public Playlist getPlaylist() {
    return mPlaylist;
  }

  @NonNull
  public static ConsentViewModel bind(@NonNull View view) {
    return new ConsentViewModel(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static ConsentViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.mtf, root, false);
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
