package app.main.feature.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

import app.main.feature.content.databinding.NewsTabBinding;
import app.main.feature.home.databinding.DetailBinding2;

/** Maps the layouts of app.main.feature to their bindings, for DataBindingUtil. */
public class FeatureBinderMapper extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (layoutId == R.layout.fragment_ad_loader) {
      return FragmentAdLoaderBinding.bind(view, bindingComponent);
    }
    if (layoutId == R.layout.layout_title_bar) {
      return LayoutTitleBarBinding.bind(view, bindingComponent);
    }
    if (layoutId == R.layout.gwj) {
      return NewsTabBinding.bind(view, bindingComponent);
    }
    if (layoutId == R.layout.tqp) {
      return StatusRowBinding.bind(view, bindingComponent);
    }
    if (layoutId == R.layout.ef1) {
      return app.ads.ui.databinding.FallbackBinding.bind(view, bindingComponent);
    }
    if (layoutId == R.layout.ny8) {
      return DetailBinding2.bind(view, bindingComponent);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) return 0;
    switch (tag) {
      case "layout/fragment_ad_loader_0": return R.layout.fragment_ad_loader;
      case "layout/layout_title_bar_0": return R.layout.layout_title_bar;
      case "layout/gwj_0": return R.layout.gwj;
      case "layout/tqp_0": return R.layout.tqp;
      case "layout/ef1_0": return R.layout.ef1;
      case "layout/ny8_0": return R.layout.ny8;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
