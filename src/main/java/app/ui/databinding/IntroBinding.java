/*
 * Declares the binding type for layout fragment_intro. It holds eight view fields, for the title,
 * info icon, clock, date, weekday, content area, weather icon and time label, plus a nullable
 * TimeViewModel slot. setViewModel is abstract, so storing the model is left to the concrete
 * binding, while getViewModel only reads mViewModel. Each factory resolves through
 * ViewDataBinding, which picks the concrete class for the layout id.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

/** Binding of layout fragment_intro (what the data binding compiler would generate). */
public abstract class IntroBinding extends ViewDataBinding {
  @NonNull public final TextView titleText;
  @NonNull public final AppCompatImageView infoIcon;
  @NonNull public final TextView clockText;
  @NonNull public final TextView dateText;
  @NonNull public final TextView weekdayText;
  @NonNull public final LinearLayout contentView;
  @NonNull public final AppCompatImageView weatherIcon;
  @NonNull public final TextView timeLabel;
  /**
   * Null until something assigns it; getViewModel returns whatever it holds, including null.
   */
  @Nullable protected app.clock.ui.TimeViewModel mViewModel;

  /**
   * The parameter order fixes which view lands in which field, so a subclass must pass the views
   * in this order.
   */
  protected IntroBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, AppCompatImageView infoIcon, TextView clockText, TextView dateText, TextView weekdayText, LinearLayout contentView, AppCompatImageView weatherIcon, TextView timeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.infoIcon = infoIcon;
    this.clockText = clockText;
    this.dateText = dateText;
    this.weekdayText = weekdayText;
    this.contentView = contentView;
    this.weatherIcon = weatherIcon;
    this.timeLabel = timeLabel;
  }

  public abstract void setViewModel(@Nullable app.clock.ui.TimeViewModel viewModel);
  @Nullable public app.clock.ui.TimeViewModel getViewModel() { return mViewModel; }

  @NonNull public static IntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static IntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit binding component; the other overloads pass the default from
    // DataBindingUtil.
    return ViewDataBinding.<IntroBinding>inflateInternal(inflater, R.layout.fragment_intro, root, attachToRoot, component);
  }
  @NonNull public static IntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params.
    return ViewDataBinding.<IntroBinding>inflateInternal(inflater, R.layout.fragment_intro, null, false, DataBindingUtil.getDefaultComponent());
  }
  public static IntroBinding bind(@NonNull View view) {
    return (IntroBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_intro);
  }
}
