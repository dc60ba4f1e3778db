/*
 * Resolves layout resource ids to binding classes for the data binding framework. A static table
 * maps four layout ids to type codes 1 to 4. getDataBinder looks a layout up there, checks the
 * root view's tag against a decoded string expected for that type, and builds the matching binding
 * class. getLayoutId maps a tag string back to a layout id through InnerLayoutIdLookup, and
 * convertBrIdToString maps binding variable ids to names through BrIdNames. collectDependencies
 * lists the other mappers returned alongside this one.
 */
package app.main.databinding;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;
import com.t.n.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.main.bridge.api.ApiException;
import activity.databinding.DataBinderRegistry;
import app.main.databinding.binding.LayoutBinderType1;
import app.main.databinding.binding.LayoutBinderType2;
import app.main.databinding.binding.LayoutBinderType3;
import app.main.databinding.binding.LayoutBinderType4;

public class LayoutBinderMapper extends DataBinderMapper {

  private static final int LAYOUT_TYPE_2 = 2;

  private static final int LAYOUT_TYPE_1 = 1;

  private static final int LAYOUT_TYPE_4 = 4;

  private static final int LAYOUT_TYPE_3 = 3;

  /**
   * Keyed by layout resource id. SparseIntArray reads a missing key back as 0, so callers treat
   * only positive values as mapped, and every type code here is positive so mapped layouts pass
   * that test.
   */
  private static final android.util.SparseIntArray surfaceBound = new android.util.SparseIntArray(4);

  /** Maps each layout resource to its binding type. */
  static {
    surfaceBound.put(R.layout.bt2, LAYOUT_TYPE_1);
    surfaceBound.put(R.layout.wvi, LAYOUT_TYPE_2);
    surfaceBound.put(R.layout.dv4, LAYOUT_TYPE_3);
    surfaceBound.put(R.layout.m5f, LAYOUT_TYPE_4);
  }

  /** This method initializes the dependency databinders. */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 46 equals the number of mappers added below, and the list keeps them in the
    // order written.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(46);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.modules.core.BindingMapper());
    result.add(new app.modules.generated.AppDataBinderMapper());
    result.add(new app.modules.library.core.base.LibraryBinderMapper());
    result.add(new app.modules.library.core.extra.AppDataBinderMapper());
    result.add(new app.modules.library.support.core.SupportBinderMapper());
    result.add(new app.modules.common.core.CommonBinderMapper());
    result.add(new app.modules.activity.BaseActivity());
    result.add(new app.modules.mapper.AppDataBinderMapper());
    result.add(new app.modules.binding.BindingMapper());
    result.add(new app.modules.data.AppDataBinderMapper());
    result.add(new app.databinding.modules.ModuleBindingMapper());
    result.add(new app.binding.mapper.screen.ScreenBinderMapper());
    result.add(new app.modules.view.ViewBinderMapper());
    result.add(new app.modules.ui.AppBinderMapper());
    result.add(new app.widgets.core.WidgetBinderMapper());
    result.add(new app.widgets.extra.ExtraBinderMapper());
    result.add(new app.battery.receiver.core.BatteryBinderMapper());
    result.add(new app.battery.monitor.core.MonitorBinderMapper());
    result.add(new app.binding.base.BaseBinderMapper());
    result.add(new app.feature.binding.FeatureBinderMapper());
    result.add(new app.feature.extra.AppBinderMapper());
    result.add(new app.integration.core.base.main.IntegrationBinderMapper());
    result.add(new app.integration.core.base.extra.AppDataBinderMapper());
    result.add(new app.integration.core.base.library.BindingMapperFifteen());
    result.add(new app.ads.core.base.BindingMapperSixteen());
    result.add(new app.ads.core.layout.LayoutDataBinderMapper());
    result.add(new app.ads.sdk.banner.view.AppDataBinderMapper());
    result.add(new app.main.layouts.LayoutDataBinderMapper());
    result.add(new app.main.config.AppDataBinderMapper());
    result.add(new ApiException());
    result.add(new app.main.bridge.generated.LayoutBinderMapper());
    result.add(new app.main.settings.BindingMapperEighteen());
    result.add(new app.binding.mapper.BindingMapperRegistry());
    result.add(new app.main.account.binding.BindingMapper());
    result.add(new app.ui.binder.BinderMapper());
    result.add(new app.main.list.LayoutBinderMapper());
    result.add(new app.main.common.BindingMapper());
    result.add(new app.main.data.AppDataBinderMapper());
    result.add(new app.home.layout.LayoutBinderMapper());
    result.add(new app.startup.core.StartupBinderMapper());
    result.add(new DataBinderRegistry());
    result.add(new app.startup.activity.main.AppDataBinderMapper());
    result.add(new app.startup.activity.layout.AppDataBinderMapper());
    result.add(new com.beldevio.AppDataBinderMapper());
    result.add(new app.extension.core.base.ExtensionBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id other than 0 to 12, the only keys BrIdNames fills.
    return BrIdNames.brIdToName.get(localId);
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    // An unmapped layout gives 0 and skips straight to the final null. For example, R.layout.dv4
    // gives 3 and reaches the LAYOUT_TYPE_3 case.
    int localizedLayoutId = surfaceBound.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the view cannot be matched to a layout variant, so this throws with a
      // decoded message instead of returning null.
      if(tag == null) {
        throw new RuntimeException(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 128));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TYPE_1: {
          // The tag must equal the decoded string for this layout. Any other tag raises
          // IllegalArgumentException, whose message is built by passing decoded text and the tag
          // to the builder.
          if(StringDecoder.decode(new byte[]{}, 96).equals(tag)) {
            return new LayoutBinderType1(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.files.TextBuilders.appendObjectBuilt(new byte[]{}, 173, new StringBuilder(), tag));
        }
        case  LAYOUT_TYPE_2: {
          // This is the same check as the other cases, but the expected string comes from
          // Base64Decryptor and the message from appendObjectBuiltTwo rather than StringDecoder
          // and appendObjectBuilt.
          if(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 203).equals(tag)) {
            return new LayoutBinderType2(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.files.TextBuilders.appendObjectBuiltTwo(new byte[]{}, 205, new StringBuilder(), tag));
        }
        case  LAYOUT_TYPE_3: {
          if(StringDecoder.decode(new byte[]{}, 99).equals(tag)) {
            return new LayoutBinderType3(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.files.TextBuilders.appendObjectBuilt(new byte[]{}, 16, new StringBuilder(), tag));
        }
        case  LAYOUT_TYPE_4: {
          if(StringDecoder.decode(new byte[]{}, 10).equals(tag)) {
            return new LayoutBinderType4(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.files.TextBuilders.appendObjectBuilt(new byte[]{}, 237, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids absent from surfaceBound, since every mapped case either returns
    // or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value surfaceBound uses for an unmapped layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutNameToId.get(tag);
    // Checking for null before unboxing keeps a missing entry from throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This multi-view variant returns null for a null or empty array or an unmapped layout. It
    // throws only when the first view is untagged; with a tagged first view it still returns null,
    // so none of the four layouts is built from several roots here.
    if(views == null || views.length == 0) {
      return null;
    }
    if(surfaceBound.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is examined; the remaining views are not read.
    if(views[0].getTag() == null) {
      throw new RuntimeException(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 195));
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each decoded name maps to one of the same four layout ids keyed in surfaceBound, and
     * getLayoutId reads from this map.
     */
    public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(4);

    static {
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 134), R.layout.bt2);
      layoutNameToId.put(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 42), R.layout.wvi);
      layoutNameToId.put(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 77), R.layout.dv4);
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 125), R.layout.m5f);
    }

    /**
     * Private constructor: the class only holds the static map and is not instantiated.
     */
    private InnerLayoutIdLookup() {}
  }

  public static class BrIdNames {
    /**
     * Indexed by binding variable id 0 to 12, each holding a decoded name; the capacity of 13
     * equals the number of entries put below.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(13);

    static {
      brIdToName.put(0, app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 150));
      brIdToName.put(1, StringDecoder.decode(new byte[]{}, 214));
      brIdToName.put(2, StringDecoder.decode(new byte[]{}, 210));
      brIdToName.put(3, app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 199));
      brIdToName.put(4, app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 246));
      brIdToName.put(5, app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 110));
      brIdToName.put(6, app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 240));
      brIdToName.put(7, StringDecoder.decode(new byte[]{}, 66));
      brIdToName.put(8, StringDecoder.decode(new byte[]{}, 243));
      brIdToName.put(9, app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 155));
      brIdToName.put(10, app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 182));
      brIdToName.put(11, app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 244));
      brIdToName.put(12, StringDecoder.decode(new byte[]{}, 236));
    }

    /**
     * Private constructor: the class only holds the static array read by convertBrIdToString.
     */
    private BrIdNames() {}
  }
}
