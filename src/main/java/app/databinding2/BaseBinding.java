/*
 * Holds direct references to five views of layout wye, each found by id under the root when the
 * binding is constructed. inflate creates the view tree and hands it to bind, which calls the
 * public constructor; Binding2Mapper also calls that constructor for layout wye. No variables are
 * bound, so the update overrides do nothing and never report pending work.
 */
package app.databinding2;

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

/** Binding of layout/wye (what the data binding compiler would generate). */
public class BaseBinding extends ViewDataBinding {
  @NonNull public final ImageView rankIcon;
  @NonNull public final TextView titleText;
  @NonNull public final TextView scoreText;
  @NonNull public final View placeholderView;
  @NonNull public final TextView rankText;

  public BaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 tells ViewDataBinding that this binding observes no fields.
    super(bindingComponent, root, 0);
    // findViewById searches the whole subtree under root, and an id absent from that tree leaves
    // its field null.
    this.rankIcon = root.findViewById(R.id.rank_icon);
    this.titleText = root.findViewById(R.id.title_text);
    this.scoreText = root.findViewById(R.id.score_text);
    this.placeholderView = root.findViewById(R.id.placeholder_view);
    this.rankText = root.findViewById(R.id.rank_text);
    // Records this binding on the root so DataBindingUtil.getBinding can return it later; another
    // bind on the same view replaces it.
    setRootTag(root);
  }

  @NonNull
  public static BaseBinding bind(@NonNull View view) {
    return new BaseBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false makes the inflater return the new layout's own root, which bind needs, while
    // root still supplies layout params. Attaching here would return the parent instead.
    View view = inflater.inflate(R.layout.wye, root, false);
    // A true attachToRoot with a null root returns the view without attaching it.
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
