/*
 * Binds a layout with fourteen located views to a LegalTextViewModel and pushes two LiveData text
 * values into it. setModel stores the model and marks all bindings dirty. executeBindings then
 * reads getTermsText into titleText and getPrivacyText into countText, registering each LiveData
 * under local field id 0 or 1. When either LiveData changes, onFieldChange sets that id's bit in
 * mDirtyFlags and asks for another pass, so the views follow the model without further setter
 * calls.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.airbnb.lottie.LottieAnimationView;

public class LegalTextBindingImpl extends LegalTextBinding {

  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.header_layout, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.subtitle_text, 4);
    sViewsWithIds.put(R.id.price_text, 5);
    sViewsWithIds.put(R.id.date_text, 6);
    sViewsWithIds.put(R.id.action_bar, 7);
    sViewsWithIds.put(R.id.loading_animation, 8);
    sViewsWithIds.put(R.id.retry_button, 9);
    sViewsWithIds.put(R.id.footer_text, 10);
    sViewsWithIds.put(R.id.status_text, 11);
    sViewsWithIds.put(R.id.count_text, 12);
    sViewsWithIds.put(R.id.label_text, 13);
    sViewsWithIds.put(R.id.scroll_view, 14);
  }

  @NonNull private final FrameLayout mboundView0;
  private long mDirtyFlags = -1;

  public LegalTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is one root slot plus the fourteen mapped ids. An id that is absent from the inflated
    // layout leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private LegalTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 reserves the two LiveData registration ids used in
    // executeBindings.
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (LinearLayoutCompat) bindings[7]
        , (LottieAnimationView) bindings[8]
        , (Button) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (NestedScrollView) bindings[14]);
    this.mboundView0 = (FrameLayout) bindings[0];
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
  public void setModel(@Nullable app.agreement.dialog.LegalTextViewModel model) {
    this.mModel = model;
    synchronized (this) {
      mDirtyFlags = -1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Worked case: the second LiveData (id 1) changes while the mask is 0, so the mask becomes 2
      // and hasPendingBindings turns true. Returning true lets the base class schedule the rebind,
      // which refreshes both views whichever bit was set.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The mask is cleared before the model is read, so a LiveData change during this pass sets a
      // bit again and earns another pass instead of being lost.
      mDirtyFlags = 0;
    }
    {
      androidx.lifecycle.LiveData<? extends CharSequence> data = mModel == null ? null : mModel.getTermsText();
      // With no model, null is passed, and that drops the earlier registration for id 0. LiveData
      // updates only arrive once a lifecycle owner has been set on the binding.
      updateLiveDataRegistration(0, data);
      CharSequence value = data == null ? null : data.getValue();
      // A null current value keeps the previous text instead of clearing it.
      if (value != null) titleText.setText(value);
    }
    {
      androidx.lifecycle.LiveData<? extends CharSequence> data = mModel == null ? null : mModel.getPrivacyText();
      updateLiveDataRegistration(1, data);
      CharSequence value = data == null ? null : data.getValue();
      if (value != null) countText.setText(value);
    }
  }
}
