/*
 * Picks the generated data-binding class for each of twenty app layouts and answers the
 * framework's reverse lookups. A static table turns each layout resource id into a small local
 * code from 1 to 20. getDataBinder switches on that code, checks the root view's tag against an
 * expected string and then builds the matching binding. getLayoutId goes the other way, from a tag
 * string to a layout id, through LayoutIdMap, and convertBrIdToString reads field names from
 * BrIdNames. All three tables are filled by static initializers when their class loads, so they
 * are complete before any lookup runs.
 */
package com.beldevio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.lorbenix.android.R;
import com.strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.layouts.LayoutDataBinderMapper;
import app.lifecycle.container.AppContainer;
import app.lifecycle.component.AppComponent;
import app.lifecycle.bridge.ApiException;
import app.main.feature.resource.Resource;
import app.main.ui.databinding.DjpBinding;
import app.main.ui.databinding.Ea4Binding;
import app.main.ui.databinding.FcyBinding;
import app.main.ui.databinding.I3kBinding;
import app.main.ui.databinding.JrtBinding;
import app.main.ui.databinding.LsmBinding;
import app.main.ui.databinding.LvcBinding;
import app.main.ui.databinding.N5oBinding;
import app.main.ui.databinding.N71Binding;
import app.main.ui.databinding.Od9Binding;
import app.main.ui.databinding.PhcBinding;
import app.main.ui.databinding.PtgBinding;
import app.main.ui.databinding.Q95Binding;
import app.main.ui.databinding.QfuBinding;
import app.main.ui.databinding.S8kBinding;
import app.main.ui.databinding.VbBinding;
import app.main.ui.databinding.VphBinding;
import app.main.ui.databinding.Wc4Binding;
import app.main.ui.databinding.WiBinding;
import app.main.ui.databinding.XiiBinding;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;

/**
 * Subclasses androidx DataBinderMapper. The framework asks it for bindings by layout id, and a
 * null return means this mapper does not handle that layout.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Each layout gets a distinct code from 1 to 20. Zero is never used, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder reads 0 as "not one of ours".
   */
  private static final int LAYOUT_Q95 = 6;

  private static final int LAYOUT_XII = 15;

  private static final int LAYOUT_WI = 18;

  private static final int LAYOUT_DJP = 7;

  private static final int LAYOUT_FCY = 10;

  private static final int LAYOUT_I3K = 2;

  private static final int LAYOUT_VPH = 1;

  private static final int LAYOUT_N71 = 4;

  private static final int LAYOUT_LVC = 12;

  private static final int LAYOUT_WC4 = 16;

  private static final int LAYOUT_N5O = 8;

  private static final int LAYOUT_PTG = 14;

  private static final int LAYOUT_EA4 = 9;

  private static final int LAYOUT_LSM = 5;

  private static final int LAYOUT_S8K = 20;

  private static final int LAYOUT_PHC = 3;

  private static final int LAYOUT_JRT = 11;

  private static final int LAYOUT_OD9 = 17;

  private static final int LAYOUT_VB = 19;

  private static final int LAYOUT_QFU = 13;

  // Maps layout resource ids to the local codes used by getDataBinder.
  private static final SparseIntArray layoutCodes = new SparseIntArray(20);

  static {
    // The order of these puts does not matter; each key is a distinct layout resource id with its
    // own code.
    layoutCodes.put(R.layout.vph, LAYOUT_VPH);
    layoutCodes.put(R.layout.i3k, LAYOUT_I3K);
    layoutCodes.put(R.layout.phc, LAYOUT_PHC);
    layoutCodes.put(R.layout.n71, LAYOUT_N71);
    layoutCodes.put(R.layout.lsm, LAYOUT_LSM);
    layoutCodes.put(R.layout.q95, LAYOUT_Q95);
    layoutCodes.put(R.layout.djp, LAYOUT_DJP);
    layoutCodes.put(R.layout.n5o, LAYOUT_N5O);
    layoutCodes.put(R.layout.ea4, LAYOUT_EA4);
    layoutCodes.put(R.layout.fcy, LAYOUT_FCY);
    layoutCodes.put(R.layout.jrt, LAYOUT_JRT);
    layoutCodes.put(R.layout.lvc, LAYOUT_LVC);
    layoutCodes.put(R.layout.qfu, LAYOUT_QFU);
    layoutCodes.put(R.layout.ptg, LAYOUT_PTG);
    layoutCodes.put(R.layout.xii, LAYOUT_XII);
    layoutCodes.put(R.layout.wc4, LAYOUT_WC4);
    layoutCodes.put(R.layout.od9, LAYOUT_OD9);
    layoutCodes.put(R.layout.wi, LAYOUT_WI);
    layoutCodes.put(R.layout.vb, LAYOUT_VB);
    layoutCodes.put(R.layout.s8k, LAYOUT_S8K);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 equals the number of mappers added. The framework consults these other
    // modules' mappers for layouts and BR ids this class does not list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new DataBinderMapperImpl());
    result.add(new app.binding.mapper.modules.core.BindingMapperThirteen());
    result.add(new app.binding.mapper.modules.extra.BindingMapperFourteen());
    result.add(new app.binding.mapper.modules.common.BindingMapperFifteen());
    result.add(new app.binding.shared.BindingMapperSeven());
    result.add(new LayoutDataBinderMapper());
    result.add(new AppContainer());
    result.add(new AppComponent());
    result.add(new ApiException());
    result.add(new app.main.startup.AppStartup());
    result.add(new Resource());
    result.add(new app.main.feature.config.ConfigDataBinderMapper());
    result.add(new app.main.feature.host.ActivityHost());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // BrIdNames holds only the keys 0 through 6, so any other id yields null from SparseArray.get.
    return BrIdNames.brNames.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module is absent here and yields 0. That skips the whole switch and
    // reaches the null return, which leaves the layout to the dependency mappers.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The binding is recognised by the root view's tag. A known layout whose root has no tag is
      // treated as an error, not as a miss, so it fails with a RuntimeException instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 242));
      }
      // Each case compares the expected string to the tag with equals called on the expected
      // string. A tag of another type therefore never matches and lands in that case's
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_VPH: {
          // On a match the binding is built from the component and the view. On a mismatch the
          // exception message is built by TextBuilders from a StringBuilder with the actual tag
          // appended.
          if(StringDecoder.decode(new byte[]{}, 211).equals(tag)) {
            return new VphBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 120, new StringBuilder(), tag));
        }
        case  LAYOUT_I3K: {
          if(StringDecoder.decode(new byte[]{}, 69).equals(tag)) {
            return new I3kBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 129, new StringBuilder(), tag));
        }
        case  LAYOUT_PHC: {
          if(StringDecoder.decode(new byte[]{}, 159).equals(tag)) {
            return new PhcBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 56, new StringBuilder(), tag));
        }
        case  LAYOUT_N71: {
          // This case and several others get their expected string from Base64Decryptor instead of
          // StringDecoder. The check and its failure path are otherwise the same as in the other
          // cases.
          if(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 209).equals(tag)) {
            return new N71Binding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 110, new StringBuilder(), tag));
        }
        case  LAYOUT_LSM: {
          if(StringDecoder.decode(new byte[]{}, 40).equals(tag)) {
            return new LsmBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 100, new StringBuilder(), tag));
        }
        case  LAYOUT_Q95: {
          if(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 18).equals(tag)) {
            return new Q95Binding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 35, new StringBuilder(), tag));
        }
        case  LAYOUT_DJP: {
          if(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 189).equals(tag)) {
            return new DjpBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 5, new StringBuilder(), tag));
        }
        case  LAYOUT_N5O: {
          if(StringDecoder.decode(new byte[]{}, 233).equals(tag)) {
            return new N5oBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 140, new StringBuilder(), tag));
        }
        case  LAYOUT_EA4: {
          if(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 214).equals(tag)) {
            return new Ea4Binding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 20, new StringBuilder(), tag));
        }
        case  LAYOUT_FCY: {
          if(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 178).equals(tag)) {
            return new FcyBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 138, new StringBuilder(), tag));
        }
        case  LAYOUT_JRT: {
          if(StringDecoder.decode(new byte[]{}, 200).equals(tag)) {
            return new JrtBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 118, new StringBuilder(), tag));
        }
        case  LAYOUT_LVC: {
          if(StringDecoder.decode(new byte[]{}, 141).equals(tag)) {
            return new LvcBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 225, new StringBuilder(), tag));
        }
        case  LAYOUT_QFU: {
          if(StringDecoder.decode(new byte[]{}, 65).equals(tag)) {
            return new QfuBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 51, new StringBuilder(), tag));
        }
        case  LAYOUT_PTG: {
          if(StringDecoder.decode(new byte[]{}, 232).equals(tag)) {
            return new PtgBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 154, new StringBuilder(), tag));
        }
        case  LAYOUT_XII: {
          if(StringDecoder.decode(new byte[]{}, 187).equals(tag)) {
            return new XiiBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 192, new StringBuilder(), tag));
        }
        case  LAYOUT_WC4: {
          if(StringDecoder.decode(new byte[]{}, 95).equals(tag)) {
            return new Wc4Binding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 250, new StringBuilder(), tag));
        }
        case  LAYOUT_OD9: {
          if(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 10).equals(tag)) {
            return new Od9Binding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 198, new StringBuilder(), tag));
        }
        case  LAYOUT_WI: {
          if(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 24).equals(tag)) {
            return new WiBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 101, new StringBuilder(), tag));
        }
        case  LAYOUT_VB: {
          if(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 9).equals(tag)) {
            return new VbBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 235, new StringBuilder(), tag));
        }
        case  LAYOUT_S8K: {
          if(StringDecoder.decode(new byte[]{}, 136).equals(tag)) {
            return new S8kBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 93, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when layoutCodes had no entry for layoutId. Every known code either returns a
    // binding or throws inside its case.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, before the map is consulted.
    if(tag == null) {
      return 0;
    }
    // A missing key gives null, which is mapped to 0 rather than unboxed. Unboxing null directly
    // would throw a NullPointerException.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag) ;
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This guard must run before views[0] is read. A null or empty array would otherwise throw
    // instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same code table as in the single-view overload decides whether the layout belongs to
    // this mapper.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag on a known layout throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 147));
      }
    }
    // With or without a tag, this overload returns null for every layout, so it builds no
    // multi-view binding. Its only effect for a known layout is the exception on a missing tag.
    return null;
  }

  /**
   * Static holder that backs getLayoutId, keyed by tag string with one entry per layout. It is
   * filled once when the class first loads.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(20);

    static {
      // Each key is a string produced at class load. If two keys were equal, the later put would
      // replace the earlier one, and one layout would become unreachable through getLayoutId.
      layoutIds.put(StringDecoder.decode(new byte[]{}, 105), R.layout.vph);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 152), R.layout.i3k);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 48), R.layout.phc);
      layoutIds.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 208), R.layout.n71);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 148), R.layout.lsm);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 16), R.layout.q95);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 123), R.layout.djp);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 153), R.layout.n5o);
      layoutIds.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 137), R.layout.ea4);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 86), R.layout.fcy);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 141), R.layout.jrt);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 75), R.layout.lvc);
      layoutIds.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 117), R.layout.qfu);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 254), R.layout.ptg);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 191), R.layout.xii);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 85), R.layout.wc4);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 29), R.layout.od9);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 173), R.layout.wi);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 144), R.layout.vb);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 21), R.layout.s8k);
    }

    /**
     * The private constructor keeps the class from being instantiated, so it serves only as a
     * namespace for the static map.
     */
    private LayoutIdMap() {}
  }

  /**
   * Static holder read by convertBrIdToString, mapping BR field ids to their names.
   */
  public static class BrIdNames {
    /**
     * The keys run densely from 0 to 6, which matches the initial capacity of 7.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(7);

    static {
      // Each id is paired with a string computed at class load. Looking up id 0 returns whatever
      // StringDecoder.decode produced here.
      brNames.put(0, StringDecoder.decode(new byte[]{}, 25));
      brNames.put(1, StringDecoder.decode(new byte[]{}, 43));
      brNames.put(2, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 205));
      brNames.put(3, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 47));
      brNames.put(4, StringDecoder.decode(new byte[]{}, 252));
      brNames.put(5, StringDecoder.decode(new byte[]{}, 76));
      brNames.put(6, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 139));
    }

    /**
     * The private constructor leaves this class as a holder for its static array only.
     */
    private BrIdNames() {}
  }
}
