/*
 * Maps one data-binding layout to its generated binding and lists five other mappers as
 * dependencies. layoutIds turns a layout resource id into a case number. getDataBinder checks the
 * root view's tag against an expected string before it builds FeatureBinding. The two nested
 * lookups turn a tag string into a layout id and a BR id into a name. Views of unregistered
 * layouts give null.
 */
package app.feature.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.lorbenix.android.R;
import com.tools.strings.StringDecoder;

import app.binding.base.BaseBinderMapper;
import app.binding3.BindingMapper;
import app.library.extra.ExtraBinderMapper;
import app.binding.generated2.AppDataBinderMapper;
import app.module.feature.binding.databinding.FeatureBinding;
import app.files.TextBuilders;
import app.util.text.codec.cipher.TextCipher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeatureBinderMapper extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, which is why callers treat only ids above 0 as
   * registered.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static  {
    layoutIds.put(R.layout.ah6, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new DataBinderMapperImpl());
    result.add(new BindingMapper());
    result.add(new AppDataBinderMapper());
    result.add(new ExtraBinderMapper());
    result.add(new BaseBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.ah6 gives 1 and goes on to the tag check, while any other layout gives
    // 0 and falls through to return null.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      final Object tag = view.getTag();
      // A root without a tag can't be matched to a layout variant, so this fails at once instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException(TextCipher.decodeBase64Decrypt(new byte[]{}, 137));
      }
      switch(id) {
        case  1: {
          // equals is called on the expected string, so a tag that isn't an equal String fails the
          // match and reaches the exception below.
          if(TextCipher.decodeBase64Decrypt(new byte[]{}, 82).equals(tag)) {
            return new FeatureBinding(component, view);
          }
          // The message is built by appending the actual tag, so the bad value shows up in the
          // error.
          throw new IllegalArgumentException(
              TextBuilders.appendAndBuild(new byte[]{}, 35, new StringBuilder(), tag));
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
    // An unknown tag gives 0, the same "not found" value that layoutIds uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 is registered, so SparseArray.get returns null for every other id.
    String localVal = InnerBrLookup.sKeys.get(localId);
    return localVal;
  }

  // Multi-view layouts are not supported here; untagged views of a known layout are rejected.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      // Only the first view's tag is checked. Even when a tag is present, the method goes on to
      // return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(TextCipher.decodeBase64Decrypt(new byte[]{}, 108));
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, TextCipher.decodeBase64Decrypt(new byte[]{}, 218));
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // Maps the single tag string to R.layout.ah6, the same layout that layoutIds registers as
      // case 1.
      sKeys.put(StringDecoder.decode(new byte[]{}, 13), R.layout.ah6);
    }
  }
}
