/*
 * Tells the data binding library which binding class belongs to the feed list layout, found by
 * layout id or by the root view's tag. Any other layout or tag gets null or 0, and the mapper
 * depends on no other mapper.
 */
package app.core.feature.reader.databinding;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;
import java.util.ArrayList;
import java.util.List;

/** Maps the feed list layout to its binding (what the data binding compiler would generate). */
public class ReaderBinderMapper extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.fragment_feed_list) {
      return new FragmentFeedListBinding(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Only this exact tag maps to the feed list's layout id; 0 means no layout.
    return "layout/fragment_feed_list_0".equals(tag) ? R.layout.fragment_feed_list : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is the binding library's catch-all entry, named _all.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }
}
