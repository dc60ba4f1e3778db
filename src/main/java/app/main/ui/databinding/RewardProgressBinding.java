/*
 * Binds the six views of layout vph and holds a TimeViewModel for the data binding rebind cycle.
 * The static table gives each view id its slot in the array that mapBindings fills, and the
 * private constructor casts each slot to its field. Setting the model or invalidating raises a
 * dirty bit and requests a rebind. executeBindings clears the bits, and hasPendingBindings reports
 * whether that has happened yet.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorbenix.android.R;

import app.clock.ui.TimeViewModel;

/** Binding of the reward progress page (layout vph). */
public class RewardProgressBinding extends ViewDataBinding {

  @Nullable public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must match the casts in the private constructor: slot 2, for one, is cast to
    // LottieAnimationView.
    SparseIntArray viewsWithIds = sViewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.reward_progress_root, 0);
    viewsWithIds.put(R.id.reward_progress_surface, 1);
    viewsWithIds.put(R.id.reward_progress_visible, 2);
    viewsWithIds.put(R.id.reward_progress_percent_text, 3);
    viewsWithIds.put(R.id.reward_progress_title_text, 4);
    viewsWithIds.put(R.id.reward_progress_container, 5);
  }

  @NonNull public final FrameLayout rootLayout;
  @NonNull public final ImageView surface;
  @NonNull public final LottieAnimationView visible;
  @NonNull public final TextView percentText;
  @NonNull public final TextView titleText;
  @NonNull public final FrameLayout container;

  @Nullable private TimeViewModel mViewModel;
  /**
   * Starts with every bit set, and the constructor's invalidateAll then narrows it to bit 1.
   */
  private long mDirtyFlags = -1;

  public RewardProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six is the slot count, one per id in sViewsWithIds, and null passes no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private RewardProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (FrameLayout) bindings[0];
    this.surface = (ImageView) bindings[1];
    this.visible = (LottieAnimationView) bindings[2];
    this.percentText = (TextView) bindings[3];
    this.titleText = (TextView) bindings[4];
    this.container = (FrameLayout) bindings[5];
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static RewardProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated without attaching, so the binding is built on the bare view. Root, when
    // given, still supplies the layout params, and the view is added by hand only when
    // attachToRoot is true and root is non-null.
    View view = inflater.inflate(R.layout.vph, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new RewardProgressBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Nullable
  public TimeViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(@Nullable TimeViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The match is by type alone: variableId is not read, so any TimeViewModel is taken and
    // anything else is refused with false.
    if (variable instanceof TimeViewModel) {
      setViewModel((TimeViewModel) variable);
      return true;
    }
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
  }
}
