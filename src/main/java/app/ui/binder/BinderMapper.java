/*
 * Routes Android data binding lookups for one layout: a layout resource id is mapped to a small
 * index, the root view's tag is checked against an expected decoded value, and a match yields a
 * PanelBinding. Tag strings and binding-variable names come from two nested lookup tables filled
 * in static initializers. Unknown layouts or tags give null or 0, and the six mappers returned by
 * collectDependencies are handed back for the data binding runtime to consult as well.
 */
package app.ui.binder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import app.ui.binder.mapper.panel.PanelBinding;

import com.lorbenix.android.R;
import com.t.n.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BinderMapper extends DataBinderMapper {
  private static final int LAYOUT_PANELHOLDERBINDING = 1;

  /**
   * Maps a layout resource id to an internal index; SparseIntArray.get returns 0 for absent keys,
   * which both getDataBinder methods treat as unknown.
   */
  private static final SparseIntArray sLayoutMap = new SparseIntArray(1);

  static {
    sLayoutMap.put(R.layout.r90,
        LAYOUT_PANELHOLDERBINDING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> deps = new ArrayList<>(6);
    deps.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    deps.add(new app.binding3.BindingMapper());
    deps.add(new app.binding.generated2.AppDataBinderMapper());
    deps.add(new app.modules.resources.AppBinderMapper());
    deps.add(new app.binding.base.BaseBinderMapper());
    deps.add(new app.features.widget.AppBinderMapper());
    return deps;
  }

  @Override
  public String convertBrIdToString(int brId) {
    return InnerBrLookup.sKeys.get(brId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout not in sLayoutMap gives 0, so this mapper declines by returning null rather than
    // throwing.
    int layoutIndex = sLayoutMap.get(layoutId);
    if (layoutIndex <= 0) {
      return null;
    }
    Object tag = view.getTag();
    // Binding relies on the tag set on the inflated root; a view with no tag throws instead of
    // returning null.
    if (tag == null) {
      throw new RuntimeException(StringDecoder.decode(new byte[] {}, 224));
    }
    switch (layoutIndex) {
      case LAYOUT_PANELHOLDERBINDING: {
        // The tag must equal the expected decoded value exactly; any other tag throws, with a
        // message built from the actual tag.
        if (!Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 63).equals(tag)) {
          throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[] {}, 90, new StringBuilder(), tag));
        }
        return new PanelBinding(component, view);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as a tag missing from the lookup table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read out of
    // bounds.
    if (views == null || views.length == 0) {
      return null;
    }
    int layoutIndex = sLayoutMap.get(layoutId);
    if (layoutIndex <= 0) {
      return null;
    }
    // Only the first view's tag is checked; even when it is present, no binding is built here and
    // null is returned.
    Object tag = views[0].getTag();
    if (tag == null) {
      throw new RuntimeException(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 116));
    }
    return null;
  }

  /**
   * Binding-variable id to name table; it holds only id 0, so any other id gives null from
   * convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<>(1);

    static {
      sKeys.put(0, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 37));
    }

    private InnerBrLookup() {}
  }

  /**
   * Tag-to-layout-id table read by getLayoutId; its one entry points at the same layout that
   * sLayoutMap recognises.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<>(1);

    static {
      sKeys.put(StringDecoder.decode(new byte[] {}, 21), R.layout.r90);
    }

    private InnerLayoutIdLookup() {}
  }
}
