/*
 * Resolves data-binding objects for eight layouts. The layoutIds table turns a layout resource id
 * into an internal case number from 1 to 8. getDataBinder uses that number to check the root
 * view's tag against a computed string before it constructs the matching binding class.
 * getLayoutId goes the other way, from a string key through LayoutIdLookup to a layout resource
 * id, and convertBrIdToString reads names from BrIdNames. All lookup tables are static and filled
 * in static initializers, so they are populated before any method reads them.
 */
package app.databinding5;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.lorbenix.android.R;
import com.t.n.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.base.BaseActivity;
import app.binding3.BindingMapper;
import app.binding5.AppBinderMapper;
import app.battery.receiver.BatteryBinder;
import app.binding.base.BaseBinderMapper;
import app.databinding6.FrameBinding;
import app.databinding6.ImageBinding;
import app.databinding6.ImageOnlyBinding;
import app.databinding6.ListLayoutBinding;
import app.databinding6.PlayerBinding;
import app.databinding6.ImageSurfaceBinding;
import app.databinding6.ProgressCardBinding;
import app.databinding6.SurfaceBinding2;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import app.text.TextBinderMapper;

public class AppDataBinderMapper extends DataBinderMapper {
  // Maps layout resource ids to the internal ids used by getDataBinder.
  public static final SparseIntArray                          layoutIds = new SparseIntArray(8);
  static {
    // Internal ids run from 1 to 8 and none is 0. SparseIntArray.get returns 0 for a missing key,
    // and getDataBinder treats only values above 0 as known layouts. The order of these puts has
    // no effect.
    layoutIds.put(R.layout.jl5, 8);
    layoutIds.put(R.layout.gfu, 2);
    layoutIds.put(R.layout.s2o, 3);
    layoutIds.put(R.layout.is0, 4);
    layoutIds.put(R.layout.vsy, 5);
    layoutIds.put(R.layout.cz7, 6);
    layoutIds.put(R.layout.xr9, 7);
    layoutIds.put(R.layout.y5s, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below. The list keeps the order in which
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new DataBinderMapperImpl());
    result.add(new BindingMapper());
    result.add(new app.binding.generated2.AppDataBinderMapper());
    result.add(new BaseActivity());
    result.add(new TextBinderMapper());
    result.add(new AppBinderMapper());
    result.add(new BatteryBinder());
    result.add(new BaseBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, because 0 is the only entry registered
    // in BrIdNames.
    return BrIdNames.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in layoutIds yields 0 here, skips the whole block, and ends in the
    // final return of null.
    int internalId = layoutIds.get(layoutId);
    if(internalId > 0) {
      // Once the layout is known, a missing tag throws a RuntimeException instead of returning
      // null.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 5));
      }
      // The view's tag must match the expected layout tag before binding.
      switch(internalId) {
        // Every case follows one pattern. The computed string's equals is called with the tag, so
        // a tag that is not an equal string fails the check. On a match the binding is built;
        // otherwise an IllegalArgumentException is thrown with a TextBuilders message that appends
        // the tag. For example, R.layout.y5s maps to 1, so a matching tag returns
        // ProgressCardBinding.
        case  1: {
          if(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 11)
              .equals(tag)) {
            return new ProgressCardBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[] {}, 190, new StringBuilder(), tag));
        }
        case  2: {
          if(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 251).equals(tag)) {
            return new ImageOnlyBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[] {}, 6, new StringBuilder(), tag));
        }
        case  3: {
          if(!StringDecoder.decode(new byte[] {}, 71).equals(tag)) throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[] {}, 132, new StringBuilder(), tag));
          return new ImageBinding(component, view);
        }
        case  4: {
          if(!Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 127).equals(tag)) throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[] {}, 208, new StringBuilder(), tag));
          return new PlayerBinding(component, view);
        }
        case  5: {
          if(!Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 36).equals(tag)) throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[] {}, 98, new StringBuilder(), tag));
          return new ImageSurfaceBinding(component, view);
        }
        case  6: {
          if(!StringDecoder.decode(new byte[] {}, 50).equals(tag)) throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[] {}, 17, new StringBuilder(), tag));
          return new ListLayoutBinding(component, view);
        }
        case  7: {
          if(!StringDecoder.decode(new byte[] {}, 56).equals(tag)) throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[] {}, 133, new StringBuilder(), tag));
          return new SurfaceBinding2(component, view);
        }
        // R.layout.jl5 is stored under 8, so it ends here and builds FrameBinding.
        case  8: {
          if(!StringDecoder.decode(new byte[] {}, 225).equals(tag)) throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[] {}, 199, new StringBuilder(), tag));
          return new FrameBinding(component, view);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String key) {
    // A null key and a key missing from the map both give 0.
    if(key == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(key);
    // The null check comes before unboxing, which would otherwise throw a NullPointerException for
    // an unknown key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty array returns null before view[0] is read.
    if(view == null || view.length == 0) {
      return null;
    }
    int internalId = layoutIds.get(layoutId);
    // For a registered layout, only the tag of view[0] is checked, and a missing tag throws.
    // Otherwise the method still returns null, because this overload builds no binding.
    if(internalId > 0) {
      Object tag = view[0].getTag();
      if(tag == null) throw new RuntimeException(StringDecoder.decode(new byte[] {}, 255));
    }
    return null;
  }

  public static class BrIdNames {
    /**
     * Holds a single name under id 0. This is the only id for which convertBrIdToString returns a
     * non-null value.
     */
    public static final SparseArray<String>                          brIdNames = new SparseArray<String>(1);
    static {
      brIdNames.put(0, StringDecoder.decode(new byte[] {}, 183));
    }
  }

  public static class LayoutIdLookup {
    /**
     * Keys are strings computed when the class loads. The values are the same layout resource ids
     * used as keys in layoutIds, so a result from getLayoutId can be passed to getDataBinder.
     */
    public static final HashMap<String, Integer>                          layoutIdsByName = new HashMap<String, Integer>(8);
    static {
      layoutIdsByName.put(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 241), R.layout.jl5);
      layoutIdsByName.put(StringDecoder.decode(new byte[] {}, 205), R.layout.gfu);
      layoutIdsByName.put(StringDecoder.decode(new byte[] {}, 212), R.layout.s2o);
      layoutIdsByName.put(StringDecoder.decode(new byte[] {}, 105), R.layout.is0);
      layoutIdsByName.put(StringDecoder.decode(new byte[] {}, 69), R.layout.vsy);
      layoutIdsByName.put(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 132), R.layout.cz7);
      layoutIdsByName.put(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 244), R.layout.xr9);
      layoutIdsByName.put(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 151), R.layout.y5s);
    }
  }
}
