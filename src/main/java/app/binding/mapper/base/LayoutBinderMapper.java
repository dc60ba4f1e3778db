/*
 * Implements a data binding mapper whose own lookup tables receive no entries in this class, so it
 * resolves no layout to a binding and chiefly lists other mappers through collectDependencies.
 * Both getDataBinder overloads first translate the layout id through sLayoutCodes and only inspect
 * view tags when that yields a positive code. getLayoutId and convertBrIdToString read the nested
 * LayoutIdMap and BrIdNames tables.
 */
package app.binding.mapper.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding5.AppBinderMapper;
import app.binding.generated2.AppDataBinderMapper;
import app.binding3.BindingMapper;
import app.binding.base.BaseBinderMapper;
import app.decode.Base64Decryptor;

public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * Nothing is put into this array here; SparseIntArray.get returns 0 for a missing key, and
   * callers treat 0 as a layout this mapper does not handle.
   */
  public static final SparseIntArray sLayoutCodes = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = sLayoutCodes.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A recognised layout needs a tag on its root view; a missing tag is rejected with an
      // unchecked exception, while a present tag still falls through to return null.
      if (tag == null) {
        throw new RuntimeException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 247));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sLayoutCodes.get(layoutId);
    // Even a recognised layout yields null here; the only effect is the tag check on the first
    // view.
    if (localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 229));
      }
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag and a tag absent from LayoutIdMap both give 0.
      return 0;
    }
    Integer tmpVal = LayoutIdMap.sLayoutNameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in sBrNames, and only id 0 is registered.
    String localIdStr = BrIdNames.sBrNames.get(localId);
    return localIdStr;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds five fresh mapper instances on every call, in this fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new DataBinderMapperImpl());
    result.add(new BindingMapper());
    result.add(new AppDataBinderMapper());
    result.add(new AppBinderMapper());
    result.add(new BaseBinderMapper());
    return result;
  }

  public static class BrIdNames {
    public static final SparseArray<String> sBrNames = new SparseArray<String>(1);

    static {
      sBrNames.put(0, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 166));
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> sLayoutNameToId = new HashMap<String, Integer>(0);
  }
}
