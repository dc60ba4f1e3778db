/*
 * Resolves the two layouts screen_constraint and image_text to their binding classes. A layout
 * resource id is first translated through sLayoutCodes into a local code, 1 or 2, with 0 meaning
 * not handled. getDataBinder then requires the root view's tag to equal a string produced by
 * Base64Decryptor before it constructs ConstraintScreenBinding or ImageTextBindingImpl.
 * ScreenLayoutIds gives getLayoutId the reverse lookup from tag string to layout resource id, and
 * ScreenBrIdNames names variable id 0.
 */
package app.binding.mapper.screen;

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

import app.binding5.AppBinderMapper;
import app.binding.screen.views.ConstraintScreenBinding;
import app.binding.screen.views.ImageTextBindingImpl;
import app.binding3.BindingMapper;
import app.binding.base.BaseBinderMapper;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public class ScreenBinderMapper extends DataBinderMapper {
  /**
   * Local codes must stay positive and distinct, because getDataBinder reads the 0 from a failed
   * lookup as a layout this mapper does not handle.
   */
  private static final int LAYOUT_IMAGETEXT = 2;

  private static final int LAYOUT_CONSTRAINTSCREEN = 1;

  public static final SparseIntArray sLayoutCodes = new SparseIntArray(2);

  static {
    // These literals must equal LAYOUT_CONSTRAINTSCREEN and LAYOUT_IMAGETEXT, since the switch
    // dispatches on them; for example, image_text stores 2, which selects the LAYOUT_IMAGETEXT
    // case.
    sLayoutCodes.put(R.layout.screen_constraint, 1);
    sLayoutCodes.put(R.layout.image_text, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = sLayoutCodes.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        // A recognised layout whose root has no tag cannot be checked, so it fails here before any
        // binding is created.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 191));
      }
      switch(localizedLayoutId) {
        case  (LAYOUT_CONSTRAINTSCREEN): {
          // String.equals is false for any other tag, including a non-String object, which leads
          // to the IllegalArgumentException whose message embeds the tag.
          if (Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 238).equals(tag)) {
            return new ConstraintScreenBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 131, new StringBuilder(), tag));
        }
        case  (LAYOUT_IMAGETEXT): {
          if (Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 119).equals(tag)) {
            return new ImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 126, new StringBuilder(), tag));
        }
      }
    }
    // Reached when sLayoutCodes holds no positive code for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sLayoutCodes.get(layoutId);
    // A recognised layout still yields null from this multi-root overload; only the first view's
    // tag is checked.
    if (localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 230));
      }
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null tags and tags missing from ScreenLayoutIds both map to 0.
    Integer tmpVal = ScreenLayoutIds.sLayoutNameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String localIdStr = ScreenBrIdNames.sBrNames.get(localId);
    return localIdStr;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns four newly created mappers on each call, in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new DataBinderMapperImpl());
    result.add(new BindingMapper());
    result.add(new AppBinderMapper());
    result.add(new BaseBinderMapper());
    return result;
  }

  public static class ScreenBrIdNames {
    public static final SparseArray<String> sBrNames = new SparseArray<String>(1);

    static {
      sBrNames.put(0, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 214));
    }
  }

  public static class ScreenLayoutIds {
    public static final HashMap<String, Integer> sLayoutNameToId = new HashMap<String, Integer>(2);

    static {
      // Each key maps to the layout resource id that getLayoutId returns for that tag string.
      sLayoutNameToId.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 119), R.layout.screen_constraint);
      sLayoutNameToId.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 134), R.layout.image_text);
    }
  }
}
