/*
 * Maps two layout resources to their generated bindings for the data-binding framework. A static
 * SparseIntArray turns each layout resource id into a local constant, 1 or 2. getDataBinder looks
 * that constant up, requires the root view to carry a tag, and builds the binding only when the
 * tag equals the expected string, otherwise throwing. Layouts not registered here yield null,
 * while collectDependencies supplies the other modules' mappers. getLayoutId and
 * convertBrIdToString go the other way, from tag to layout id and from local BR id to name,
 * through the nested lookup tables.
 */
package app.binding.knowledge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.lorbenix.android.R;
import com.text.decoder.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.base.BaseBinderMapper;
import app.binding.layout.CardItemBinding;
import app.binding.knowledge.databinding.RecyclerViewFrameBinding;
import app.decode.message.format.MessageFormatter;
import app.decode.Base64Decryptor;

public class BindingMapper extends DataBinderMapper {
  private static final int LAYOUT_CARDITEM = 1;

  private static final int LAYOUT_RECYCLERVIEWFRAME = 2;

  /**
   * A missing key reads as 0, the SparseIntArray default, which both getDataBinder overloads treat
   * as a layout not handled here.
   */
  public static final SparseIntArray layoutIds;

  static {
    SparseIntArray localSparseIntArray = new SparseIntArray(2);
    layoutIds = localSparseIntArray;
    // The values 1 and 2 must match LAYOUT_CARDITEM and LAYOUT_RECYCLERVIEWFRAME, because
    // getDataBinder switches on them.
    localSparseIntArray.put(R.layout.gs8, 1);
    layoutIds.put(R.layout.v1n, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Six mappers are added, matching the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new DataBinderMapperImpl());
    result.add(new app.binding.core.BindingMapper());
    result.add(new app.binding.generated2.AppDataBinderMapper());
    result.add(new app.binding.extra.ExtraBinderMapper());
    result.add(new app.binding5.AppBinderMapper());
    result.add(new BaseBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an unregistered layout id gets 0, fails the check below and falls through to
    // return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root cannot be matched to a layout variant, so this throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 82));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CARDITEM: {
          // Calling equals on the expected string accepts a tag of any type; any other tag throws
          // IllegalArgumentException with the tag appended to the message.
          if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 24).equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.decodeAppend(new byte[] {}, 210, new StringBuilder(), tag));
        }
        case  LAYOUT_RECYCLERVIEWFRAME: {
          if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 119).equals(tag)) {
            return new RecyclerViewFrameBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.decodeAppend(new byte[] {}, 158, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  // No merged layouts here; only checks that the root view carries a tag.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 9));
      }
    }
    // Even a tagged root of a known layout ends here with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup, and an unknown tag also gives 0 through the null
    // check on the boxed value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only key 0 is registered, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 22));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse of layoutIds, holding two entries that map a tag string to an R.layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put(StringDecoder.decode(new byte[] {}, 48), R.layout.gs8);
      sKeys.put(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 54), R.layout.v1n);
    }
  }
}
