package app.core.feature.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/** Binding of layout fp_, the recycle bin's item pager (what the data binding compiler would generate). */
public abstract class Logger3 extends androidx.databinding.ViewDataBinding {
  @NonNull public final ViewPager2 pager;
  @NonNull public final TextView counterText;
  @NonNull public final TextView sizeText;
  @NonNull public final TextView backButton;
  @NonNull public final TextView submitButton;
  @NonNull public final TextView removeButton;

  protected Logger3(Object bindingComponent, View root, int localFieldCount, ViewPager2 pager, TextView counterText,
      TextView sizeText, TextView backButton, TextView submitButton, TextView removeButton) {
    super(bindingComponent, root, localFieldCount);
    this.pager = pager;
    this.counterText = counterText;
    this.sizeText = sizeText;
    this.backButton = backButton;
    this.submitButton = submitButton;
    this.removeButton = removeButton;
  }
}
