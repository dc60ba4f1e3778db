/*
 * Turns inflated layout resource ids into generated binding objects, checking each root view's tag
 * before building the binding. A call to getDataBinder looks up the resource id in
 * layoutTypeByLayoutId to get an index from 1 to 12, then compares the view's tag with the string
 * expected for that index. getLayoutId goes the other way, from a tag string to a resource id
 * through LayoutIdLookup. convertBrIdToString resolves binding variable ids through BrIdLookup.
 * collectDependencies hands the framework further mappers for layouts that are not in this table.
 */
package app.databinding.layouts;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;
import com.text.codec.StringDecoder;

import app.databinding.layouts.bindings.CardLayoutBinding;
import app.databinding.layouts.bindings.DetailLayoutBinding;
import app.databinding.layouts.bindings.DialogLayoutBinding;
import app.databinding.layouts.bindings.FooterLayoutBinding;
import app.databinding.layouts.bindings.GridLayoutBinding;
import app.databinding.layouts.bindings.HeaderLayoutBinding;
import app.databinding.layouts.bindings.ListItemLayoutBinding;
import app.databinding.layouts.bindings.MenuLayoutBinding;
import app.databinding.layouts.bindings.NavLayoutBinding;
import app.databinding.layouts.bindings.ProfileLayoutBinding;
import app.databinding.layouts.bindings.SettingsLayoutBinding;
import app.databinding.layouts.bindings.ToolbarLayoutBinding;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutDataBinderMapper extends androidx.databinding.DataBinderMapper {

  /**
   * Each index constant must be positive and distinct, because SparseIntArray.get returns 0 for an
   * absent key and getDataBinder treats 0 as meaning the layout is not handled here.
   */
  private static final int layoutIdOne = 1;

  private static final int layoutIdTwo = 2;

  private static final int layoutIdThree = 3;

  private static final int layoutIdFour = 4;

  private static final int layoutIdFive = 5;

  private static final int layoutIdSix = 6;

  private static final int layoutIdSeven = 7;

  private static final int layoutIdEight = 8;

  private static final int layoutIdNine = 9;

  private static final int layoutIdTen = 10;

  private static final int layoutIdEleven = 11;

  private static final int layoutIdTwelve = 12;

  // Maps layout resource ids to the internal layout index used by getDataBinder
  private static final SparseIntArray layoutTypeByLayoutId = new SparseIntArray(12);

  static {
    // For example, inflating R.layout.x3b yields index 1, which getDataBinder's switch sends to
    // the layoutIdOne case to build a SettingsLayoutBinding. Adding a layout needs a new constant,
    // an entry here, a switch case and a LayoutIdLookup entry.
    layoutTypeByLayoutId.put(R.layout.x3b, layoutIdOne);
    layoutTypeByLayoutId.put(R.layout.io9, layoutIdTwo);
    layoutTypeByLayoutId.put(R.layout.lof, layoutIdThree);
    layoutTypeByLayoutId.put(R.layout.qeh, layoutIdFour);
    layoutTypeByLayoutId.put(R.layout.nhd, layoutIdFive);
    layoutTypeByLayoutId.put(R.layout.us3, layoutIdSix);
    layoutTypeByLayoutId.put(R.layout.uo_, layoutIdSeven);
    layoutTypeByLayoutId.put(R.layout.qb2, layoutIdEight);
    layoutTypeByLayoutId.put(R.layout.i7v, layoutIdNine);
    layoutTypeByLayoutId.put(R.layout.cml, layoutIdTen);
    layoutTypeByLayoutId.put(R.layout.cxc, layoutIdEleven);
    layoutTypeByLayoutId.put(R.layout.d9g, layoutIdTwelve);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below; the list keeps the order in which
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.library.ui.binding.core.BindingMapperThirteen());
    result.add(new app.library.ui.binding.widgets.AppDataBinderMapper());
    result.add(new app.library.ui.binding.common.BindingMapperFifteen());
    result.add(new app.databinding.autosize.AutosizeDataBinderMapper());
    result.add(new app.module.view.layout.ModuleDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing layoutId gives the default 0, so this lookup also tests whether the layout is
    // known.
    int localizedLayoutId = layoutTypeByLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each generated layout's root carries a tag string, which is used to confirm that the view
      // came from the expected layout before a binding is bound to it.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root for a known layout is treated as an error rather than falling through
        // to null.
        throw new RuntimeException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 46));
      }
      switch(localizedLayoutId) {
        case  layoutIdOne: {
          // The expected string is on the left of equals, so a tag of any type can be compared
          // without a cast; a non-String tag never matches and leads to the exception below.
          if(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 28).equals(tag)) {
            return new SettingsLayoutBinding(component, view);
          }
          // The message is built from the tag, so the exception reports the tag value that did not
          // match.
          throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 90, new StringBuilder(), tag));
        }
        case  layoutIdTwo: {
          if(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 125).equals(tag)) {
            return new ToolbarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 170, new StringBuilder(), tag));
        }
        case  layoutIdThree: {
          if(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 52).equals(tag)) {
            return new MenuLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 57, new StringBuilder(), tag));
        }
        case  layoutIdFour: {
          if(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 164).equals(tag)) {
            return new DetailLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 145, new StringBuilder(), tag));
        }
        case  layoutIdFive: {
          // This case and the cases for layoutIdEight, Ten, Eleven and Twelve get their expected
          // tag from StringDecoder instead of Base64Decryptor; either way the result is compared
          // with equals in the same manner.
          if(StringDecoder.decode(new byte[]{}, 62).equals(tag)) {
            return new NavLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 162, new StringBuilder(), tag));
        }
        case  layoutIdSix: {
          if(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 113).equals(tag)) {
            return new CardLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 179, new StringBuilder(), tag));
        }
        case  layoutIdSeven: {
          if(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 114).equals(tag)) {
            return new ListItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 75, new StringBuilder(), tag));
        }
        case  layoutIdEight: {
          if(StringDecoder.decode(new byte[]{}, 56).equals(tag)) {
            return new DialogLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 172, new StringBuilder(), tag));
        }
        case  layoutIdNine: {
          if(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 236).equals(tag)) {
            return new GridLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 134, new StringBuilder(), tag));
        }
        case  layoutIdTen: {
          if(StringDecoder.decode(new byte[]{}, 172).equals(tag)) {
            return new FooterLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 56, new StringBuilder(), tag));
        }
        case  layoutIdEleven: {
          if(StringDecoder.decode(new byte[]{}, 49).equals(tag)) {
            return new HeaderLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 75, new StringBuilder(), tag));
        }
        case  layoutIdTwelve: {
          if(StringDecoder.decode(new byte[]{}, 185).equals(tag)) {
            return new ProfileLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 28, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the layout id is not in the table: null tells the caller that this mapper
    // does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutTypeByLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a known layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 251));
      }
    }
    // Both known and unknown layouts end here with null; the only effect of this overload is the
    // exception for an untagged first view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map; 0 is also the result for any tag that is not
    // in the map.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdByName.get(tag);
    // The null check comes before unboxing, which would otherwise throw for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // SparseArray.get returns null for any id without an entry; only ids 0 and 1 are filled in
    // below.
    String localizedName = BrIdLookup.brIdNames.get(localizedId);
    return localizedName;
  }

  /**
   * The names are filled once, when the class is initialized, and are then only read by
   * convertBrIdToString.
   */
  public static class BrIdLookup {
    private BrIdLookup() {
    }

    /**
     * The map is public, static and mutable, so any entry added elsewhere becomes visible to
     * convertBrIdToString.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(2);

    static {
      brIdNames.put(0, StringDecoder.decode(new byte[]{}, 94));
      brIdNames.put(1, StringDecoder.decode(new byte[]{}, 230));
    }
  }

  public static class LayoutIdLookup {
    private LayoutIdLookup() {
    }

    /**
     * Each key maps to one of the same twelve resource ids that layoutTypeByLayoutId uses, so a
     * result of getLayoutId can be passed straight into getDataBinder.
     */
    public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(12);

    static {
      // HashMap.put replaces the value for an equal key, so when two decoded keys are equal, the
      // later entry decides which resource id getLayoutId returns for that key.
      layoutIdByName.put(StringDecoder.decode(new byte[]{}, 245), R.layout.x3b);
      layoutIdByName.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 20), R.layout.io9);
      layoutIdByName.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 159), R.layout.lof);
      layoutIdByName.put(StringDecoder.decode(new byte[]{}, 45), R.layout.qeh);
      layoutIdByName.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 104), R.layout.nhd);
      layoutIdByName.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 159), R.layout.us3);
      layoutIdByName.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 90), R.layout.uo_);
      layoutIdByName.put(StringDecoder.decode(new byte[]{}, 170), R.layout.qb2);
      layoutIdByName.put(StringDecoder.decode(new byte[]{}, 93), R.layout.i7v);
      layoutIdByName.put(StringDecoder.decode(new byte[]{}, 232), R.layout.cml);
      layoutIdByName.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 244), R.layout.cxc);
      layoutIdByName.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 38), R.layout.d9g);
    }
  }
}
