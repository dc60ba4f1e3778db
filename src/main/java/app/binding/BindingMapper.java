/*
 * Resolves data-binding layouts for this module. A layout resource id is first turned into a local
 * id from 1 to 17 through layoutIdMap. The root view's tag is then compared with an expected
 * string for that layout, and on a match the binding class for that case is built from the given
 * component and view. getLayoutId goes the other way, from a tag name to a layout resource id
 * through LayoutIds, and convertBrIdToString reads names from BrIds. Static initializers fill all
 * three tables when each class is first loaded.
 */
package app.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;
import com.text.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.binding.views.ActivityDashboardBinding;
import app.core.binding.views.ActivityMainBinding;
import app.core.binding.views.ActivityProfileBinding;
import app.core.binding.views.AdCallbackHub;
import app.core.binding.views.AdLoadCallback;
import app.core.binding.views.AdLoaderBase;
import app.core.binding.views.AdPlayback;
import app.ui.binding2.LegalTextBindingImpl;
import app.core.binding.views.FallbackProvider;
import app.core.binding.views.ImageLoader;
import app.core.binding.views.Logger4;
import app.core.binding.views.ModelLoader;
import app.core.binding.views.Options;
import app.core.binding.views.ViewFooterBinding;
import app.core.binding.views.ViewHomeBinding;
import app.core.binding.views.ViewSettingsBinding;
import app.core.binding.views.configKeys;
import app.files.TextBuilders;
import app.util.strings.codec.bytes.ByteStringDecoder;

public class BindingMapper extends DataBinderMapper{
  /**
   * Local ids are declared out of numeric order. What matters is that each is positive and
   * distinct. getDataBinder treats 0, which SparseIntArray returns for a missing key, as an
   * unmapped layout, and each value selects exactly one switch case.
   */
  private static final int LOCAL_ID_6 = 6;

  private static final int LOCAL_ID_15 = 15;

  private static final int LOCAL_ID_7 = 7;

  private static final int LOCAL_ID_10 = 10;

  private static final int LOCAL_ID_2 = 2;

  private static final int LOCAL_ID_1 = 1;

  private static final int LOCAL_ID_4 = 4;

  private static final int LOCAL_ID_12 = 12;

  private static final int LOCAL_ID_16 = 16;

  private static final int LOCAL_ID_8 = 8;

  private static final int LOCAL_ID_14 = 14;

  private static final int LOCAL_ID_9 = 9;

  private static final int LOCAL_ID_5 = 5;

  private static final int LOCAL_ID_3 = 3;

  private static final int LOCAL_ID_11 = 11;

  private static final int LOCAL_ID_17 = 17;

  private static final int LOCAL_ID_13 = 13;

  // Maps layout resource ids to the local ids used in getDataBinder.
  private static final SparseIntArray layoutIdMap = new SparseIntArray(17);

  static {
    // Each of the 17 layouts handled in getDataBinder gets its own local id here. The same 17
    // layout resources are keyed by name in LayoutIds, so adding a layout means adding it to both
    // tables and adding a matching switch case. A second put with the same layout id would replace
    // the earlier local id.
    layoutIdMap.put(R.layout.y4b, LOCAL_ID_1);
    layoutIdMap.put(R.layout.wd0, LOCAL_ID_2);
    layoutIdMap.put(R.layout.a6v, LOCAL_ID_3);
    layoutIdMap.put(R.layout.pkv, LOCAL_ID_4);
    layoutIdMap.put(R.layout.n62, LOCAL_ID_5);
    layoutIdMap.put(R.layout.cga, LOCAL_ID_6);
    layoutIdMap.put(R.layout.g1v, LOCAL_ID_7);
    layoutIdMap.put(R.layout.l7_, LOCAL_ID_8);
    layoutIdMap.put(R.layout.nbt, LOCAL_ID_9);
    layoutIdMap.put(R.layout.jlh, LOCAL_ID_10);
    layoutIdMap.put(R.layout.qkc, LOCAL_ID_11);
    layoutIdMap.put(R.layout.fbh, LOCAL_ID_12);
    layoutIdMap.put(R.layout.qvo, LOCAL_ID_13);
    layoutIdMap.put(R.layout.i4w, LOCAL_ID_14);
    layoutIdMap.put(R.layout.al1, LOCAL_ID_15);
    layoutIdMap.put(R.layout.q5t, LOCAL_ID_16);
    layoutIdMap.put(R.layout.n2g, LOCAL_ID_17);
  }

  /**
   * Builds a new list on each call holding nine mappers, one new instance each. The initial
   * capacity matches that count exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.library.common.core.base.BaseBinderMapper());
    result.add(new app.library.common.core.support.SupportBinderMapper());
    result.add(new app.library.common.core.extras.ExtrasBinderMapper());
    result.add(new app.databinding.layouts.LayoutDataBinderMapper());
    result.add(new app.core.config.AppDataBinderMapper());
    result.add(new activity.databinding.DataBinderRegistry());
    result.add(new app.feature.ui.mapper.FeatureBinderMapper());
    result.add(new app.feature.ui.extra.ExtraBinderMapper());
    return result;
  }

  /**
   * Looks localId up in BrIds and yields null for any id outside 0 to 5, since SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIds.brNameMap.get(localId);
  }

  /**
   * Returns null only for a layout missing from layoutIdMap. For a mapped layout, it either
   * returns a new binding or throws. For example, R.layout.g1v maps to 7, and the LOCAL_ID_7 case
   * compares the tag. A match yields a new AdPlayback built on bindingComponent and view, and a
   * mismatch throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id missing from the table comes back as 0, which skips the whole block.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every case compares this tag with an expected string. A null tag is therefore rejected
      // first, with a RuntimeException whose message comes from ByteStringDecoder, before any case
      // runs.
      final Object tag = view.getTag();
      if(tag == null) {
        String dec = ByteStringDecoder.decode(new byte[]{}, 7);
        throw new RuntimeException(
        
        dec
        );
      }
      // Every case follows one pattern: decode the expected tag, return the binding if it equals
      // the actual tag, otherwise build a message and throw IllegalArgumentException. Cases differ
      // only in the decoder, the TextBuilders method, their numeric arguments and the binding
      // class constructed.
      switch(localizedLayoutId) {
        case  LOCAL_ID_1: {
          // equals is called on the decoded string, with tag as the argument. A tag that is not an
          // equal String simply fails the match and leads to the exception below.
          if(ByteStringDecoder.decode(new byte[]{}, 224).equals(tag)) {
            return new ActivityMainBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          // The actual tag is passed to TextBuilders together with a new StringBuilder, and the
          // returned string becomes the exception message.
          String dec = TextBuilders.buildMessage(new byte[]{}, 76, builder, tag);
          throw new IllegalArgumentException(
          
          dec);
        }
        case  LOCAL_ID_2: {
          if(ByteStringDecoder.decode(new byte[]{}, 210).equals(tag)) {
            return new configKeys(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String dec = TextBuilders.formatMessage(new byte[]{}, 57, builder, tag);
          throw new IllegalArgumentException(
          
          dec);
        }
        case  LOCAL_ID_3: {
          if(ByteStringDecoder.decode(new byte[]{}, 75).equals(tag)) {
            return new ImageLoader(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String dec = TextBuilders.formatMessage(new byte[]{}, 233, builder, tag);
          throw new IllegalArgumentException(
          
          dec);
        }
        case  LOCAL_ID_4: {
          if(ByteStringDecoder.decode(new byte[]{}, 206).equals(tag)) {
            return new ActivityProfileBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String dec = TextBuilders.formatMessage(new byte[]{}, 175, builder, tag);
          throw new IllegalArgumentException(
          
          dec);
        }
        case  LOCAL_ID_5: {
          if(ByteStringDecoder.decode(new byte[]{}, 149).equals(tag)) {
            return new LegalTextBindingImpl(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String dec = TextBuilders.formatMessage(new byte[]{}, 163, builder, tag);
          throw new IllegalArgumentException(
          
          dec);
        }
        case  LOCAL_ID_6: {
          // Here the expected tag comes from StringDecoder.decodeString instead of
          // ByteStringDecoder.decode. The comparison and the failure path are otherwise unchanged.
          if(StringDecoder.decodeString(new byte[]{}, 98).equals(tag)) {
            return new AdLoadCallback(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String dec = TextBuilders.buildMessage(new byte[]{}, 19, builder, tag);
          throw new IllegalArgumentException(
          
          dec);
        }
        case  LOCAL_ID_7: {
          if(ByteStringDecoder.decode(new byte[]{}, 237).equals(tag)) {
            return new AdPlayback(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String dec = TextBuilders.formatMessage(new byte[]{}, 29, builder, tag);
          throw new IllegalArgumentException(
          
          dec);
        }
        case  LOCAL_ID_8: {
          if(ByteStringDecoder.decode(new byte[]{}, 94).equals(tag)) {
            return new ActivityDashboardBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String dec = TextBuilders.buildMessage(new byte[]{}, 211, builder, tag);
          throw new IllegalArgumentException(
          
          dec);
        }
        case  LOCAL_ID_9: {
          if(ByteStringDecoder.decode(new byte[]{}, 17).equals(tag)) {
            return new ViewHomeBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String dec = TextBuilders.formatMessage(new byte[]{}, 131, builder, tag);
          throw new IllegalArgumentException(
          
          dec);
        }
        case  LOCAL_ID_10: {
          if(StringDecoder.decodeString(new byte[]{}, 40).equals(tag)) {
            return new ViewFooterBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String dec = TextBuilders.formatMessage(new byte[]{}, 92, builder, tag);
          throw new IllegalArgumentException(
          
          dec);
        }
        case  LOCAL_ID_11: {
          if(StringDecoder.decodeString(new byte[]{}, 10).equals(tag)) {
            return new AdCallbackHub(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String dec = TextBuilders.buildMessage(new byte[]{}, 24, builder, tag);
          throw new IllegalArgumentException(
          
          dec);
        }
        case  LOCAL_ID_12: {
          if(StringDecoder.decodeString(new byte[]{}, 55).equals(tag)) {
            return new Options(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String dec = TextBuilders.buildMessage(new byte[]{}, 26, builder, tag);
          throw new IllegalArgumentException(
          
          dec);
        }
        case  LOCAL_ID_13: {
          if(ByteStringDecoder.decode(new byte[]{}, 93).equals(tag)) {
            return new ViewSettingsBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String dec = TextBuilders.buildMessage(new byte[]{}, 243, builder, tag);
          throw new IllegalArgumentException(
          
          dec);
        }
        case  LOCAL_ID_14: {
          if(StringDecoder.decodeString(new byte[]{}, 101).equals(tag)) {
            return new ModelLoader(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String dec = TextBuilders.formatMessage(new byte[]{}, 6, builder, tag);
          throw new IllegalArgumentException(
          
          dec);
        }
        case  LOCAL_ID_15: {
          if(ByteStringDecoder.decode(new byte[]{}, 19).equals(tag)) {
            return new FallbackProvider(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String dec = TextBuilders.buildMessage(new byte[]{}, 197, builder, tag);
          throw new IllegalArgumentException(
          
          dec);
        }
        case  LOCAL_ID_16: {
          if(StringDecoder.decodeString(new byte[]{}, 110).equals(tag)) {
            return new AdLoaderBase(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String dec = TextBuilders.formatMessage(new byte[]{}, 141, builder, tag);
          throw new IllegalArgumentException(
          
          dec);
        }
        // The switch has a case for every value from 1 to 17. Each of these cases ends in a return
        // or a throw, so no mapped layout reaches the final return.
        case  LOCAL_ID_17: {
          if(ByteStringDecoder.decode(new byte[]{}, 145).equals(tag)) {
            return new Logger4(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String dec = TextBuilders.buildMessage(new byte[]{}, 251, builder, tag);
          throw new IllegalArgumentException(
          
          dec);
        }
      }
    }
    // Reached only when layoutIdMap has no entry for layoutId.
    return null;
  }

  /**
   * Turns a layout tag name into a layout resource id, with 0 meaning not found. A null tag
   * returns 0 before any lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A name absent from layoutNameMap gives a null Integer. That null is checked before unboxing,
    // so it becomes 0 instead of throwing.
    Integer tmpVal = LayoutIds.layoutNameMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Takes an array of root views. It returns null for a null or empty array. For a mapped layout,
   * it checks only the first view's tag and throws a RuntimeException if that tag is null. In
   * every other case it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method. An unmapped layout gives 0 and skips the tag check.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. The remaining views in the array are not inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(
        
        ByteStringDecoder.decode(new byte[]{}, 167)
        );
      }
    }
    return null;
  }

  // Maps layout tag names to layout resource ids.
  public static class LayoutIds {
    /**
     * Private constructor, since the class only holds a static table.
     */
    private LayoutIds() {
    }

    /**
     * Holds seventeen entries, one for each layout in layoutIdMap, and getLayoutId reads them.
     * Keys are decoded strings and values are R.layout ids. If two keys decoded to the same
     * string, the later put would replace the earlier layout.
     */
    public static final HashMap<String, Integer> layoutNameMap = new HashMap<String, Integer>(17);

    static {
      // The table is filled once, when LayoutIds is first loaded. Each key is therefore decoded
      // once, not on every getLayoutId call.
      layoutNameMap.put(
      ByteStringDecoder.decode(new byte[]{}, 116), R.layout.y4b);
      layoutNameMap.put(StringDecoder.decodeString(new byte[]{}, 32), R.layout.wd0);
      layoutNameMap.put(StringDecoder.decodeString(new byte[]{}, 82), R.layout.a6v);
      layoutNameMap.put(StringDecoder.decodeString(new byte[]{}, 133), R.layout.pkv);
      layoutNameMap.put(ByteStringDecoder.decode(new byte[]{}, 161), R.layout.n62);
      layoutNameMap.put(StringDecoder.decodeString(new byte[]{}, 224), R.layout.cga);
      layoutNameMap.put(StringDecoder.decodeString(new byte[]{}, 45), R.layout.g1v);
      layoutNameMap.put(
      ByteStringDecoder.decode(new byte[]{}, 240), R.layout.l7_);
      layoutNameMap.put(StringDecoder.decodeString(new byte[]{}, 237), R.layout.nbt);
      layoutNameMap.put(StringDecoder.decodeString(new byte[]{}, 195), R.layout.jlh);
      layoutNameMap.put(StringDecoder.decodeString(new byte[]{}, 4), R.layout.qkc);
      layoutNameMap.put(
      ByteStringDecoder.decode(new byte[]{}, 165), R.layout.fbh);
      layoutNameMap.put(
      ByteStringDecoder.decode(new byte[]{}, 177), R.layout.qvo);
      layoutNameMap.put(StringDecoder.decodeString(new byte[]{}, 75), R.layout.i4w);
      layoutNameMap.put(
      ByteStringDecoder.decode(new byte[]{}, 140), R.layout.al1);
      layoutNameMap.put(StringDecoder.decodeString(new byte[]{}, 138), R.layout.q5t);
      layoutNameMap.put(StringDecoder.decodeString(new byte[]{}, 57), R.layout.n2g);
    }
  }

  // Maps binding resource ids to their names.
  public static class BrIds {
    /**
     * Private constructor, since BrIds is used only through its static field.
     */
    private BrIds() {
    }

    /**
     * Initial capacity 6 matches the six entries added below. convertBrIdToString reads this
     * array.
     */
    public static final SparseArray<String> brNameMap = new SparseArray<String>(6);

    static {
      // Keys run contiguously from 0 to 5. Any id in that range resolves to a decoded name, and
      // any other id resolves to null.
      brNameMap.put(0, StringDecoder.decodeString(new byte[]{}, 206));
      brNameMap.put(1, StringDecoder.decodeString(new byte[]{}, 79));
      brNameMap.put(2, StringDecoder.decodeString(new byte[]{}, 241));
      brNameMap.put(3, 
      ByteStringDecoder.decode(new byte[]{}, 205));
      brNameMap.put(4, 
      ByteStringDecoder.decode(new byte[]{}, 52));
      brNameMap.put(5, StringDecoder.decodeString(new byte[]{}, 99));
    }
  }
}
