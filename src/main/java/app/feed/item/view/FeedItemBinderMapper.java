package app.feed.item.view;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

import app.binding.generated.layouts.DetailBinding;
import app.binding.generated.layouts.FormBinding;
import app.binding.generated.layouts.HeaderBinding;
import app.binding.generated.layouts.SettingsBinding;

/**
 * Maps the feed ad items' layouts (igw, qj7, nd5, v2k) to the bindings the first commit's layout mapper names,
 * under data binding's own layout/<name>_0 tags (that mapper checks hidden tags, so it answers none).
 */
public class FeedItemBinderMapper extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.igw && "layout/igw_0".equals(tag)) {
      return new DetailBinding(bindingComponent, view);
    }
    if (layoutId == R.layout.qj7 && "layout/qj7_0".equals(tag)) {
      return new HeaderBinding(bindingComponent, view);
    }
    if (layoutId == R.layout.nd5 && "layout/nd5_0".equals(tag)) {
      return new FormBinding(bindingComponent, view);
    }
    if (layoutId == R.layout.v2k && "layout/v2k_0".equals(tag)) {
      return new SettingsBinding(bindingComponent, view);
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
      case "layout/igw_0":
        return R.layout.igw;
      case "layout/qj7_0":
        return R.layout.qj7;
      case "layout/nd5_0":
        return R.layout.nd5;
      case "layout/v2k_0":
        return R.layout.v2k;
      default:
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
