package app.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.lorbenix.android.R;
import com.valvalia.IconRowView;

/** Binding of layout/fragment_volume, the volume page: title row, level animation and text, mute button, level list (what the data binding compiler would generate). */
public class AdLoaderFactory extends ViewDataBinding {
  @NonNull public final LottieAnimationView AppContainer;
  @NonNull public final IconRowView iconRow;
  @NonNull public final TextView surfaceBound;
  @NonNull public final TextView eglSurface;
  @NonNull public final RecyclerView recycler;

  public AdLoaderFactory(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.AppContainer = root.findViewById(R.id.volume_animation);
    this.iconRow = root.findViewById(R.id.icon_row);
    this.surfaceBound = root.findViewById(R.id.volume_text);
    this.eglSurface = root.findViewById(R.id.volume_mute);
    this.recycler = root.findViewById(R.id.volume_list);
    setRootTag(root);
  }

  @NonNull
  public static AdLoaderFactory inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_volume, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new AdLoaderFactory(DataBindingUtil.getDefaultComponent(), view);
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
