/*
 * Binds the consent dialog's nine views to a LegalTextViewModel. Dirty bits 0 to 2 stand for the
 * version, terms and privacy LiveData, and bit 3 for the model itself. Setting the model or a
 * LiveData change sets a bit and leads to a rebind. executeBindings clears every bit, registers
 * the three LiveData slots again and copies their current values into the text views. Without a
 * model it only clears the flags and leaves the texts as they are.
 */
package app.main.client.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

import app.agreement.dialog.LegalTextViewModel;

/** Binding of the consent dialog's layout: its texts follow the model's version, terms and privacy texts. */
public class DialogConsentBinding extends ViewDataBinding {

  /**
   * Every view id, the root's included, maps to its slot in the nine-entry array that mapBindings
   * fills.
   */
  @Nullable public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray viewsWithIds = sViewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.consent_root, 0);
    viewsWithIds.put(R.id.consent_version_text, 1);
    viewsWithIds.put(R.id.consent_terms_text, 2);
    viewsWithIds.put(R.id.consent_privacy_text, 3);
    viewsWithIds.put(R.id.consent_decline_button, 4);
    viewsWithIds.put(R.id.consent_skip_button, 5);
    viewsWithIds.put(R.id.consent_agree_check_box, 6);
    viewsWithIds.put(R.id.consent_reject_button, 7);
    viewsWithIds.put(R.id.consent_confirm_button, 8);
  }

  @NonNull public final LinearLayout rootLayout;
  @NonNull public final TextView versionText;
  @NonNull public final TextView termsText;
  @NonNull public final TextView privacyText;
  @NonNull public final TextView declineButton;
  @NonNull public final TextView skipButton;
  @NonNull public final CheckBox agreeCheckBox;
  @NonNull public final Button rejectButton;
  @NonNull public final Button confirmButton;

  @Nullable private LegalTextViewModel mViewModel;
  private long mDirtyFlags = -1;

  public DialogConsentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private DialogConsentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields, one for each LiveData slot registered in executeBindings.
    super(bindingComponent, root, 3);
    this.rootLayout = (LinearLayout) bindings[0];
    this.versionText = (TextView) bindings[1];
    this.termsText = (TextView) bindings[2];
    this.privacyText = (TextView) bindings[3];
    this.declineButton = (TextView) bindings[4];
    this.skipButton = (TextView) bindings[5];
    this.agreeCheckBox = (CheckBox) bindings[6];
    this.rejectButton = (Button) bindings[7];
    this.confirmButton = (Button) bindings[8];
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static DialogConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated without attaching, so the view is added only when a parent exists; attachToRoot
    // with a null root adds nothing.
    View view = inflater.inflate(R.layout.dialog_consent, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new DialogConsentBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Nullable
  public LegalTextViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(@Nullable LegalTextViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 3 marks the model as changed. The rebind then reads the new model, or returns early if
      // it is null.
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0xf sets the three LiveData bits and the model bit together.
      mDirtyFlags = 0xfL;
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
    // Any LegalTextViewModel is taken whatever variableId is. A null variable fails the instanceof
    // test, so false is returned and the model is kept.
    if (variable instanceof LegalTextViewModel) {
      setViewModel((LegalTextViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Each changed LiveData sets its own bit; slot 2, the privacy text, sets 0x4. Returning true
      // tells the base class to request a rebind.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared before binding, so a change that arrives during the copy sets its bit
      // again and is picked up by the next rebind.
      mDirtyFlags = 0;
    }
    LegalTextViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    // Registering each slot again swaps in the model's current LiveData and drops any older one
    // held in that slot.
    updateLiveDataRegistration(0, viewModel.getVersionText());
    updateLiveDataRegistration(1, viewModel.getTermsText());
    updateLiveDataRegistration(2, viewModel.getPrivacyText());
    // All three texts are set on every rebind, whichever bit was dirty.
    versionText.setText(viewModel.getVersionText().getValue());
    termsText.setText(viewModel.getTermsText().getValue());
    privacyText.setText(viewModel.getPrivacyText().getValue());
  }
}
