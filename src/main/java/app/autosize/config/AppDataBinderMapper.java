package app.autosize.config;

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

import app.ads.core.ui.binding.AdsDataBinderMapper;
import app.ui.binding4.AdBinding;
import app.ui.binding4.AdBindingImpl;
import app.ui.binding4.AdItemBinding;
import app.ui.binding4.LayoutBindingImpl;
import app.ui.binding4.SpaceBindingImpl;
import app.binding.base.BaseBinderMapper;
import app.binding.mapper3.CacheStore;
import app.binding.layout2.LayoutDataBinderMapper;
import app.modules.web.WebDataBinderMapper;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public class AppDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_TYPE_1 = 1;

  private static final int LAYOUT_TYPE_2 = 2;

  private static final int LAYOUT_TYPE_3 = 3;

  private static final int LAYOUT_TYPE_4 = 4;

  private static final int LAYOUT_TYPE_5 = 5;

  // Layout resource id -> binding type
  private static final SparseIntArray LAYOUT_TYPE_IDS = new SparseIntArray(5);

  static {
    LAYOUT_TYPE_IDS.put(R.layout.kqq, LAYOUT_TYPE_1);
    LAYOUT_TYPE_IDS.put(R.layout.uf8, LAYOUT_TYPE_2);
    LAYOUT_TYPE_IDS.put(R.layout.l2j, LAYOUT_TYPE_3);
    LAYOUT_TYPE_IDS.put(R.layout.mtu, LAYOUT_TYPE_4);
    LAYOUT_TYPE_IDS.put(R.layout.jro, LAYOUT_TYPE_5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new DataBinderMapperImpl());
    result.add(new BaseBinderMapper());
    result.add(new AdsDataBinderMapper());
    result.add(new CacheStore());
    result.add(new LayoutDataBinderMapper());
    result.add(new WebDataBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    return BrIdMap.BR_ID_NAMES.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = LAYOUT_TYPE_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 211));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TYPE_1: {
          if(StringDecoder.decode(new byte[]{}, 0).equals(tag)) {
            return new AdItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 236, new StringBuilder(), tag));
        }
        case  LAYOUT_TYPE_2: {
          if(StringDecoder.decode(new byte[]{}, 41).equals(tag)) {
            return new SpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 111, new StringBuilder(), tag));
        }
        case  LAYOUT_TYPE_3: {
          if(StringDecoder.decode(new byte[]{}, 13).equals(tag)) {
            return new AdBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 211, new StringBuilder(), tag));
        }
        case  LAYOUT_TYPE_4: {
          if(StringDecoder.decode(new byte[]{}, 88).equals(tag)) {
            return new AdBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 143, new StringBuilder(), tag));
        }
        case  LAYOUT_TYPE_5: {
          if(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 173).equals(tag)) {
            return new LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 28, new StringBuilder(), tag));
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
    Integer tmpVal = LayoutIdMap.LAYOUT_ID_MAP.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_TYPE_IDS.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 245));
      }
    }
    return null;
  }

  public static class BrIdMap {
    public static final SparseArray<String> BR_ID_NAMES = new SparseArray<String>(1);

    static {
      BR_ID_NAMES.put(0, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 104));
    }

    private BrIdMap() {
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> LAYOUT_ID_MAP = new HashMap<String, Integer>(5);

    static {
      LAYOUT_ID_MAP.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 211), R.layout.kqq);
      LAYOUT_ID_MAP.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 69), R.layout.uf8);
      LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 110), R.layout.l2j);
      LAYOUT_ID_MAP.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 190), R.layout.mtu);
      LAYOUT_ID_MAP.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 170), R.layout.jro);
    }

    private LayoutIdMap() {
    }
  }
}
