package app.databinding.mapper.layout3;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;
import com.t.n.StringDecoder;

import java.util.ArrayList;

import app.databinding.mapper.layout3.bindings.Layout1Binding;
import app.databinding.mapper.layout3.bindings.Layout2Binding;
import app.databinding.mapper.layout3.bindings.Layout3Binding;
import app.databinding.mapper.layout3.bindings.Layout4Binding;
import app.databinding.mapper.layout3.bindings.Layout5Binding;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public class CacheStore extends DataBinderMapper   {

  private static final int LAYOUT_1 = 1;

  private static final int LAYOUT_2 = 2;

  private static final int LAYOUT_3 = 3;

  private static final int LAYOUT_4 = 4;

  private static final int LAYOUT_5 = 5;

  private static final android.util.SparseIntArray layoutIdByCode = new android.util.SparseIntArray(5);

  // Maps each layout resource to its binding index.
  static {
    layoutIdByCode.put(R.layout.i7v, LAYOUT_1);
    layoutIdByCode.put(R.layout.t87, LAYOUT_2);
    layoutIdByCode.put(R.layout.m3k, LAYOUT_3);
    layoutIdByCode.put(R.layout.v0l, LAYOUT_4);
    layoutIdByCode.put(R.layout.caz, LAYOUT_5);
  }

  public static class LayoutIdLookup  {



    public static final java.util.HashMap<String, Integer> layoutIdsByName = new java.util.HashMap<String, Integer>(5);


    private LayoutIdLookup() {
    }

    static {
      layoutIdsByName.put(Base64Decryptor.decrypt(new byte[]{}, 36), R.layout.i7v);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 59), R.layout.t87);
      layoutIdsByName.put(Base64Decryptor.decrypt(new byte[]{}, 154), R.layout.m3k);
      layoutIdsByName.put(Base64Decryptor.decrypt(new byte[]{}, 130), R.layout.v0l);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 101), R.layout.caz);

    }
  }




  public static class BrIdLookup  {


    public static final android.util.SparseArray<String> brNames = new android.util.SparseArray<String>(6);


    private BrIdLookup() {
    }

    static {
      brNames.put(0, Base64Decryptor.decrypt(new byte[]{}, 107));
      brNames.put(1, Base64Decryptor.decrypt(new byte[]{}, 60));
      brNames.put(2, Base64Decryptor.decrypt(new byte[]{}, 46));
      brNames.put(3, Base64Decryptor.decrypt(new byte[]{}, 125));
      brNames.put(4, StringDecoder.decode(new byte[]{}, 163));
      brNames.put(5, StringDecoder.decode(new byte[]{}, 221));

    }
  }




  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIdByCode.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 5));
      }
      switch(localizedLayoutId) {
  case  LAYOUT_1:
        if(Base64Decryptor.decrypt(new byte[]{}, 133).equals(tag)) {
          return new Layout1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 241,new StringBuilder(), tag));
  case  LAYOUT_2:
        if(StringDecoder.decode(new byte[]{}, 225).equals(tag)) {
          return new Layout2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 242,new StringBuilder(), tag));
  case  LAYOUT_3:
        if(Base64Decryptor.decrypt(new byte[]{}, 100).equals(tag)) {
          return new Layout3Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 225,new StringBuilder(), tag));
  case  LAYOUT_4:
        if(Base64Decryptor.decrypt(new byte[]{}, 156).equals(tag)) {
          return new Layout4Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TextBuilders.appendObjectFormatted(new byte[]{}, 196,new StringBuilder(), tag));
  case  LAYOUT_5:
        if(StringDecoder.decode(new byte[]{}, 105).equals(tag)) {
          return new Layout5Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 64,new StringBuilder(), tag));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdByCode.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 128));
      }
    }
    return null;
  }

  public CacheStore() {
  }

  @Override
  public java.util.List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.binding.base.BaseBinderMapper());
    result.add(new app.modules.ui.binding.common.BindingMapperThirteen());
    result.add(new app.modules.ui.binding.app.AppDataBinderMapper());
    result.add(new app.modules.ui.binding.extra.BindingMapperFifteen());
    result.add(new app.binding.layouts.LayoutDataBinderMapper());
    result.add(new app.autosize.config.AppDataBinderMapper());
    result.add(new app.binding.BindingMapper());
    result.add(new activity.databinding.DataBinderRegistry());
    result.add(new app.activity.databinding.main.AppDataBinderMapper());
    result.add(new app.activity.databinding.layout.AppDataBinderMapper());
    return result;
  }
}
