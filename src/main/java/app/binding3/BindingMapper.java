/*
 * Data-binding mapper that answers lookups from three static tables and hands the framework three
 * other mappers to consult. collectDependencies supplies the library, app and base mappers.
 * convertBrIdToString reads BrIdNames and getLayoutId reads LayoutIdMap. Both getDataBinder
 * overloads look up a slot in tagSlots; for a positive slot they require the view, or the first
 * view, to carry a tag, throwing otherwise, and then return null.
 */
package app.binding3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.text.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.base.BaseBinderMapper;
import app.binding5.AppBinderMapper;
import app.decode.Base64Decryptor;

public class BindingMapper extends DataBinderMapper {
  /**
   * Maps a layout id to a slot; SparseIntArray.get returns 0 for a missing key, so an unknown id
   * skips the tag checks below.
   */
  public static final SparseIntArray tagSlots = new SparseIntArray(0);

  public static class BrIdNames {
    public static final SparseArray<String> names = new SparseArray<>(1);

    static {
      names.put(0, StringDecoder.decode(new byte[]{}, 60));
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> dependencies = new ArrayList<>(3);
    dependencies.add(new DataBinderMapperImpl());
    dependencies.add(new AppBinderMapper());
    dependencies.add(new BaseBinderMapper());
    return dependencies;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for any id without an entry; only id 0 is filled.
    String name = BrIdNames.names.get(id);
    return name;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent nullState, View view, int markerCase) {
    final int localizedLayoutId = tagSlots.get(markerCase);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 135));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String variableName) {
    // A null name and a name absent from LayoutIdMap both yield 0.
    if (variableName == null) {
      return 0;
    }
    Integer layoutId = LayoutIdMap.layoutIds.get(variableName);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent copy, View[] label, int flags) {
    // Null or empty arrays return before the lookup, so label[0] below exists.
    if(label == null || label.length == 0) {
      return null;
    }
    final int localizedLayoutId = tagSlots.get(flags);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = label[0].getTag();
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 219));
      }
    }
    return null;
  }
}
