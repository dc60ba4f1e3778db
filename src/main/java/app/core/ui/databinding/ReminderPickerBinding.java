package app.core.ui.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;

/** Binding of layout lu0, the reminder picker (what the data binding compiler would generate). */
public abstract class ReminderPickerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull public final TextView summaryText;
  @NonNull public final CheckBox checkBox;
  @NonNull public final ViewGroup pickerContainer;
  @NonNull public final TextView clearButton;
  @NonNull public final TextView confirmButton;

  protected ReminderPickerBinding(Object bindingComponent, View root, int localFieldCount, TextView summaryText,
      CheckBox checkBox, ViewGroup pickerContainer, TextView clearButton, TextView confirmButton) {
    super(bindingComponent, root, localFieldCount);
    this.summaryText = summaryText;
    this.checkBox = checkBox;
    this.pickerContainer = pickerContainer;
    this.clearButton = clearButton;
    this.confirmButton = confirmButton;
  }
}
