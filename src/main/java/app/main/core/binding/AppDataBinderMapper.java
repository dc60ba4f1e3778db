/*
 * Routes Android data binding requests for two layout resources to their binding classes, and
 * lists eight dependency mappers the framework can consult for other layouts. A layout resource is
 * first turned into a local case number through layoutIdMap. getDataBinder then requires the root
 * view's tag to equal the expected string before it builds PrimaryBindingImpl or
 * SecondaryBindingImpl. getLayoutId goes the other way, from a tag string to a layout resource
 * through LayoutIdMap, and convertBrIdToString looks up variable names in BrIdMap; all three
 * tables are filled in static initializers.
 */
package app.main.core.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.lorbenix.android.R;
import com.text.decode.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.extra.config.ConfigDataBinderMapper;
import app.databinding.layouts.LayoutDataBinderMapper;
import app.lib.base.common.core.BindingMapperThirteen;
import app.lib.base.common.ui.UiDataBinderMapper;
import app.lib.base.common.widget.BindingMapperFifteen;
import app.main.core.binding.layouts.PrimaryBindingImpl;
import app.main.core.binding.layouts.SecondaryBindingImpl;
import activity.databinding.DataBinderRegistry;
import app.main.core.widget.WidgetDataBinderMapper;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public class AppDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_ID_2 = 2;
  private static final int LAYOUT_ID_1 = 1;
  /**
   * Translates the two layout resources this mapper owns to local case numbers 1 and 2; the
   * capacity of 2 matches the two entries.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(2);
  static {
    layoutIdMap.put(R.layout.m93, LAYOUT_ID_1);
    layoutIdMap.put(R.layout.puj, LAYOUT_ID_2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below.
    List<DataBinderMapper> collectedMappers = new ArrayList<DataBinderMapper>(8);
    collectedMappers.add(new DataBinderMapperImpl());
    collectedMappers.add(new BindingMapperThirteen());
    collectedMappers.add(new UiDataBinderMapper());
    collectedMappers.add(new BindingMapperFifteen());
    collectedMappers.add(new LayoutDataBinderMapper());
    collectedMappers.add(new ConfigDataBinderMapper());
    collectedMappers.add(new DataBinderRegistry());
    collectedMappers.add(new WidgetDataBinderMapper());
    return collectedMappers;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unmapped key, so any layout other than the two
    // registered ones skips the checks and ends at the null return.
    int id = layoutIdMap.get(layoutId);
    if(id > 0) {
      final Object tag = view.getTag();
      // An untagged root cannot be matched to a layout variant, so it fails here before the switch
      // is reached.
      if(tag == null) {
        throw new RuntimeException(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 229));
      }
      switch(id) {
        case  LAYOUT_ID_1: {
          // equals is called on the decoded string, so the Object tag needs no cast; a differing
          // tag falls through to an IllegalArgumentException whose message includes the tag.
          if(StringDecoder.decode(new byte[] {}, 26).equals(tag)) {
            return new PrimaryBindingImpl(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String message = TextBuilders.appendObjectBuiltTwo(new byte[] {}, 30, builder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_ID_2: {
          if(StringDecoder.decode(new byte[] {}, 5).equals(tag)) {
            return new SecondaryBindingImpl(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String message = TextBuilders.appendObjectBuilt(new byte[] {}, 108, builder, tag);
          throw new IllegalArgumentException(message);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null and unknown tags both give 0; the null check on tmpVal avoids a NullPointerException
    // when a missing entry would be unboxed.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get yields null for any id outside 0 to 3.
    return BrIdMap.idNames.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Guards the views[0] access below; an empty array returns null as if the layout were unknown.
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for the two mapped layouts; every path that
    // does not throw returns null.
    int id = layoutIdMap.get(layoutId);
    if(id > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 211));
      }
    }
    return null;
  }

  /**
   * Holds four names keyed 0 to 3, read by convertBrIdToString; the private constructor keeps the
   * class static-only.
   */
  public static class BrIdMap {
    public static final SparseArray<String> idNames = new SparseArray<String>(4);

    static {
      idNames.put(0, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 126));
      idNames.put(1, StringDecoder.decode(new byte[] {}, 68));
      idNames.put(2, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 173));
      idNames.put(3, StringDecoder.decode(new byte[] {}, 197));
    }

    private BrIdMap() {
    }
  }

  public static class LayoutIdMap {
    /**
     * Maps two tag strings to the same two layout resources as layoutIdMap, so getLayoutId and
     * getDataBinder cover the same layouts.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);

    static {
      layoutIds.put(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 27), R.layout.m93);
      layoutIds.put(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 171), R.layout.puj);
    }

    private LayoutIdMap() {
    }
  }
}
