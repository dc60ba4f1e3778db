package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.traffic.monitor.ProxyViewModel;
import com.lorbenix.android.R;
import com.lorbenix.ui.ReminderPickerView;
import com.velnevex.widget.DaysEventView;
import com.velnevex.widget.TitledIconRowView;

/** Binding of layout/t1b, the count-down page: title row, days and date, the event's name, its date picker, an ad below (what the data binding compiler would generate; {@link LayoutBinding19} is its implementation). */
public abstract class PageFetcher extends ViewDataBinding {
  @NonNull public final TitledIconRowView toolbar;
  @NonNull public final TextView dayText;
  @NonNull public final TextView monthText;
  @NonNull public final TextView weekdayText;
  @NonNull public final DaysEventView surfaceBound;
  @NonNull public final TextView confirmButton;
  @NonNull public final ReminderPickerView reminderPicker;
  @NonNull public final FrameLayout adContainer;
  @Nullable protected ProxyViewModel mViewModel;

  protected PageFetcher(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.toolbar = root.findViewById(R.id.toolbar);
    this.dayText = root.findViewById(R.id.day_text);
    this.monthText = root.findViewById(R.id.month_text);
    this.weekdayText = root.findViewById(R.id.weekday_text);
    this.surfaceBound = root.findViewById(R.id.event_name);
    this.confirmButton = root.findViewById(R.id.confirm_button);
    this.reminderPicker = root.findViewById(R.id.reminder_picker);
    this.adContainer = root.findViewById(R.id.ad_container);
  }

  public void setViewModel(@Nullable ProxyViewModel viewModel) {
    mViewModel = viewModel;
  }
}
