package app.core.feature.databinding;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

/**
 * Maps the M-screens pages' layouts to their bindings under data binding's own layout/<name>_0 tags (the
 * first commit's mapper of these layouts checks a hidden tag): what the data binding compiler would generate.
 */
public class ScreensBinderMapper extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.dax) {
      return new app.databinding.layouts2.bindings.LayoutBinding5(component, view);
    } else if (layoutId == R.layout.f9u) {
      return new app.databinding.layouts2.bindings.LayoutBinding2(component, view);
    } else if (layoutId == R.layout.fp_) {
      return new app.databinding.layouts2.bindings.LayoutBinding4(component, view);
    } else if (layoutId == R.layout.lu0) {
      return new app.databinding2.LayoutBinding18(component, view);
    } else if (layoutId == R.layout.activity_web_page) {
      return new app.webview.WebContainerBinding(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) return 0;
    switch (tag) {
      case "layout/dax_0": return R.layout.dax;
      case "layout/f9u_0": return R.layout.f9u;
      case "layout/fp__0": return R.layout.fp_;
      case "layout/activity_web_page_0": return R.layout.activity_web_page;
      case "layout/lu0_0": return R.layout.lu0;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
