/*
 * Binds the intro layout to a clock view model and copies its time, date and weekday LiveData text
 * into three TextViews. Construction maps the tagged views into an array and passes them to the
 * base class. It then marks every flag dirty, so the first pass binds all text. Setting the view
 * model or a LiveData change sets flag bits and schedules a rebind, and executeBindings re-reads
 * all three values.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;

public class IntroBindingImpl extends IntroBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the layout root, so the eight
   * ids fill slots 1 to 8.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.info_icon, 2);
    sViewsWithIds.put(R.id.clock_text, 3);
    sViewsWithIds.put(R.id.date_text, 4);
    sViewsWithIds.put(R.id.weekday_text, 5);
    sViewsWithIds.put(R.id.content_view, 6);
    sViewsWithIds.put(R.id.weather_icon, 7);
    sViewsWithIds.put(R.id.time_label, 8);
  }

  @NonNull private final LinearLayout mboundView0;
  private long mDirtyFlags = -1;

  public IntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private IntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observed local fields, matching registration ids 0, 1 and 2 used
    // below for the time, date and weekday LiveData.
    super(bindingComponent, root, 3
        , (TextView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (TextView) bindings[8]);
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
  public void setViewModel(@Nullable app.clock.ui.TimeViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags = -1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Each LiveData has its own bit: a change in the weekday text, local field 2, sets 1L << 2 =
      // 4; returning true lets the base class schedule a rebind.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before the view model is read, so a change arriving during this pass sets a bit
      // again and schedules another pass rather than being lost.
      mDirtyFlags = 0;
    }
    {
      androidx.lifecycle.LiveData<? extends CharSequence> data = mViewModel == null ? null : mViewModel.getTimeText();
      updateLiveDataRegistration(0, data);
      CharSequence value = data == null ? null : data.getValue();
      // A null value leaves the previous text in place rather than blanking it.
      if (value != null) clockText.setText(value);
    }
    {
      androidx.lifecycle.LiveData<? extends CharSequence> data = mViewModel == null ? null : mViewModel.getDateText();
      updateLiveDataRegistration(1, data);
      CharSequence value = data == null ? null : data.getValue();
      if (value != null) dateText.setText(value);
    }
    {
      androidx.lifecycle.LiveData<? extends CharSequence> data = mViewModel == null ? null : mViewModel.getWeekdayText();
      updateLiveDataRegistration(2, data);
      CharSequence value = data == null ? null : data.getValue();
      if (value != null) weekdayText.setText(value);
    }
  }
}
