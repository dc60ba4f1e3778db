package app.databinding.layout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;

import com.lorbenix.android.R;
import com.tools.strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

  /**
  * just for internal use.
  */
  private static class BrIdLookup {
    public static final SparseArray<String> names = new SparseArray<String>(2);
    static {
        names.put(0, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 100));
        names.put(1, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 225));
    }
    private BrIdLookup() {}
  }

    private static final int LAYOUT_ID_1 = 1;
    private static final int LAYOUT_ID_2 = 2;
    private static final int LAYOUT_ID_3 = 3;
    private static final int LAYOUT_ID_4 = 4;

  private static final SparseIntArray layoutIdMap = new SparseIntArray(4);

  static {
    layoutIdMap.put(R.layout.m0y, LAYOUT_ID_1);
    layoutIdMap.put(R.layout.pes, LAYOUT_ID_2);
    layoutIdMap.put(R.layout.xbz, LAYOUT_ID_3);
    layoutIdMap.put(R.layout.cl4, LAYOUT_ID_4);
  }


  private static class LayoutIdLookup {
      public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(4);

      static {
        layoutIds.put(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 112), R.layout.m0y);
      layoutIds.put(StringDecoder.decode(new byte[] {}, 109), R.layout.pes);
      layoutIds.put(StringDecoder.decode(new byte[] {}, 30), R.layout.xbz);
      layoutIds.put(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 70), R.layout.cl4);
      }
      private LayoutIdLookup() {}
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.shared.binding.mapper.base.BaseBinderMapper());
    result.add(new app.shared.binding.mapper.common.CommonBinderMapper());
    result.add(new app.shared.binding.mapper.extra.ExtraBinderMapper());
    result.add(new app.autosize.config.AppDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 196));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ID_1: {
          if(StringDecoder.decode(new byte[] {}, 230).equals(tag)) {
            return new app.module.databinding.layout.binding.Binding1(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[] {}, 82, new StringBuilder(), tag));
        }
        case  LAYOUT_ID_2: {
          if(StringDecoder.decode(new byte[] {}, 107).equals(tag)) {
            return new app.module.databinding.layout.binding.Binding2(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[] {}, 10, new StringBuilder(), tag));
        }
        case  LAYOUT_ID_3: {
          if(StringDecoder.decode(new byte[] {}, 149).equals(tag)) {
            return new app.module.databinding.layout.binding.Binding3(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[] {}, 161, new StringBuilder(), tag));
        }
        case  LAYOUT_ID_4: {
          if(StringDecoder.decode(new byte[] {}, 131).equals(tag)) {
            return new app.module.databinding.layout.binding.Binding4(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[] {}, 231, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 165));
        }
      }
      return null;
      }

    @Override
    public int getLayoutId(String tag) {
      if (tag == null) {
        return 0;
      }
      Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
      return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
      String tmpVal = BrIdLookup.names.get(localId);
      return tmpVal;
    }
}
