package app.core.feature.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import app.databinding2.IncludeToolbarBinding;
import com.google.android.material.tabs.TabLayout;

/** Binding of layout dax, the recycle bin's selection page (what the data binding compiler would generate). */
public abstract class ActivitySelectionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull public final IncludeToolbarBinding toolbarContainer;
  @NonNull public final TabLayout tabLayout;
  @NonNull public final ViewPager viewPager;
  @NonNull public final TextView resetButton;
  @NonNull public final TextView submitButton;

  protected ActivitySelectionBinding(Object bindingComponent, View root, int localFieldCount,
      IncludeToolbarBinding toolbarContainer, TabLayout tabLayout, ViewPager viewPager, TextView resetButton,
      TextView submitButton) {
    super(bindingComponent, root, localFieldCount);
    this.toolbarContainer = toolbarContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.resetButton = resetButton;
    this.submitButton = submitButton;
  }
}
