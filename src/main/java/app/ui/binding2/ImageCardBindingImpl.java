package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fills ImageCardBinding's twelve views and keeps three texts in step with LiveData from the view
 * model. setViewModel or a LiveData change marks the binding dirty and asks for a rebind;
 * executeBindings then clears the flags and reads all three sources, re-registering each so later
 * changes are heard. Flags are touched under the instance lock.
 */
public class ImageCardBindingImpl extends ImageCardBinding {

  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 12 in field order; slot 0 is the root, hence the array of 13 below.
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.description_text, 2);
    sViewsWithIds.put(R.id.privacy_icon, 3);
    sViewsWithIds.put(R.id.privacy_text, 4);
    sViewsWithIds.put(R.id.learn_more_icon, 5);
    sViewsWithIds.put(R.id.terms_text, 6);
    sViewsWithIds.put(R.id.record_list, 7);
    sViewsWithIds.put(R.id.file_list, 8);
    sViewsWithIds.put(R.id.agree_check_box, 9);
    sViewsWithIds.put(R.id.agree_button, 10);
    sViewsWithIds.put(R.id.decline_button, 11);
    sViewsWithIds.put(R.id.footer_text, 12);
  }

  @NonNull private final LinearLayout mboundView0;
  private long mDirtyFlags = -1;

  public ImageCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private ImageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observed local fields: ids 0, 1 and 2 hold the terms, privacy and version LiveData.
    super(bindingComponent, root, 3
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (TextView) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (TextView) bindings[6]
        , (RecyclerView) bindings[7]
        , (RecyclerView) bindings[8]
        , (CheckBox) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]);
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
    // Every flag is set, not one bit, so a new model re-reads all three texts.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags = -1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // A change on field 2 (version) sets bit 1 << 2 = 4; returning true makes ViewDataBinding
      // schedule a rebind, which re-reads every text whichever bit is set.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared before reading, so a change arriving mid-read marks the binding dirty
      // again instead of being lost.
      mDirtyFlags = 0;
    }
    {
      androidx.lifecycle.LiveData<? extends CharSequence> data = mViewModel == null ? null : mViewModel.getTermsText();
      // Switches observation of field 0 to the current LiveData, or drops it when the model or its
      // LiveData is null; LiveData is only observed once the binding has a lifecycle owner.
      updateLiveDataRegistration(0, data);
      CharSequence value = data == null ? null : data.getValue();
      // A null value leaves the text as it was rather than clearing it.
      if (value != null) termsText.setText(value);
    }
    {
      androidx.lifecycle.LiveData<? extends CharSequence> data = mViewModel == null ? null : mViewModel.getPrivacyText();
      updateLiveDataRegistration(1, data);
      CharSequence value = data == null ? null : data.getValue();
      if (value != null) privacyText.setText(value);
    }
    {
      androidx.lifecycle.LiveData<? extends CharSequence> data = mViewModel == null ? null : mViewModel.getVersionText();
      updateLiveDataRegistration(2, data);
      CharSequence value = data == null ? null : data.getValue();
      // The version text feeds footerText, the view with no field named after it.
      if (value != null) footerText.setText(value);
    }
  }
}
