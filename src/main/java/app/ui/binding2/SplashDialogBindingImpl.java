/*
 * Binds the splash dialog to a LegalTextViewModel. setViewModel stores it and marks all bindings
 * dirty, and executeBindings copies the terms LiveData into legalText and the version LiveData
 * into versionText, registering them as local fields 0 and 1. Later LiveData changes arrive in
 * onFieldChange, which sets the matching dirty bit and requests another pass. The other thirteen
 * views are only located and are never written here.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

public class SplashDialogBindingImpl extends SplashDialogBinding {

  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animation_view, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.subtitle_text, 3);
    sViewsWithIds.put(R.id.body_text, 4);
    sViewsWithIds.put(R.id.legal_text, 5);
    sViewsWithIds.put(R.id.item_list, 6);
    sViewsWithIds.put(R.id.option_list, 7);
    sViewsWithIds.put(R.id.link_text, 8);
    sViewsWithIds.put(R.id.details_button, 9);
    sViewsWithIds.put(R.id.version_text, 10);
    sViewsWithIds.put(R.id.action_text, 11);
    sViewsWithIds.put(R.id.hint_text, 12);
    sViewsWithIds.put(R.id.confirm_button, 13);
    sViewsWithIds.put(R.id.skip_button, 14);
    sViewsWithIds.put(R.id.footer_text, 15);
  }

  @NonNull private final LinearLayout mboundView0;
  private long mDirtyFlags = -1;

  public SplashDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the root slot plus fifteen mapped ids. The slot number, not the id value, decides
    // which constructor argument a view becomes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private SplashDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields match the two LiveData registrations made in executeBindings.
    super(bindingComponent, root, 2
        , (LottieAnimationView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (RecyclerView) bindings[6]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setViewModel(@Nullable app.agreement.dialog.LegalTextViewModel viewModel) {
    // The model is stored before the mask is marked, so the scheduled pass reads the new model. If
    // that model is null, the pass unregisters both LiveData sources.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags = -1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Example: the version LiveData (id 1) changes, so the mask gains the value 2. Returning
      // true tells the base class the change matters, and a rebind is scheduled.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Reset before reading, so a change that lands mid-pass marks the mask again instead of
      // being swallowed.
      mDirtyFlags = 0;
    }
    {
      androidx.lifecycle.LiveData<? extends CharSequence> data = mViewModel == null ? null : mViewModel.getTermsText();
      updateLiveDataRegistration(0, data);
      // A null model, a null LiveData or a null current value each skip setText, keeping the text
      // already shown.
      CharSequence value = data == null ? null : data.getValue();
      if (value != null) legalText.setText(value);
    }
    {
      androidx.lifecycle.LiveData<? extends CharSequence> data = mViewModel == null ? null : mViewModel.getVersionText();
      updateLiveDataRegistration(1, data);
      CharSequence value = data == null ? null : data.getValue();
      if (value != null) versionText.setText(value);
    }
  }
}
