/*
 * Maps two layout resources to their generated bindings and chains other mappers for the library
 * and further modules. layoutIds turns a resource id into a local code, 1 or 2. getDataBinder
 * compares the view's tag with the decoded string expected for that code and then builds
 * ToolbarLayoutBinding or LottieLayoutBinding, throwing if the tag is missing or differs.
 * getLayoutId goes the other way, from a tag string to a resource id, and convertBrIdToString
 * reads the single entry in brIdNames.
 */
package app.binding.layout2;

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

import app.binding.layout.views.LottieLayoutBinding;
import app.binding.layout.views.ToolbarLayoutBinding;
import app.binding.mapper3.CacheStore;
import app.binding.base.BaseBinderMapper;
import app.files.TextBuilders;
import app.decode.Base64Decryptor;

public class LayoutDataBinderMapper extends DataBinderMapper {
	
	/**
	 * Local codes start at 1 so that the default of 0 from SparseIntArray.get can mean an unknown
	 * layout.
	 */
	private static final int LAYOUT_NBT = 1;
    private static final int LAYOUT_T7H = 2;
	public static final SparseIntArray layoutIds ;
	
	public static class LayoutIdMap {
		
		/**
		 * Keyed by decoded tag strings. A null or unknown tag resolves to 0 in getLayoutId.
		 */
		public static final HashMap<String, Integer> layoutNameToId;
	
	   static {
            layoutNameToId = new HashMap<String, Integer>(2);
            HashMap<String, Integer> map = layoutNameToId;
            byte[] bytes = {};
            String layoutName = Base64Decryptor.decodeBase64Decrypt(bytes, 35);
            map.put(layoutName, Integer.valueOf(R.layout.nbt));
            layoutNameToId.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 195), Integer.valueOf(R.layout.t7h));
        }
    };

	
    public static class Companion {
      
	public static final SparseArray<String> brIdNames;

    static {
            brIdNames = new SparseArray<String>(1);
            brIdNames.put(0, StringDecoder.decode(new byte[]{}, 190));
        }
    };

    static {
        layoutIds = new SparseIntArray(2);
        SparseIntArray ids = layoutIds;
        ids.put(R.layout.nbt, LAYOUT_NBT);
        layoutIds.put(R.layout.t7h, LAYOUT_T7H);
    }
	@Override
	public  List<DataBinderMapper> collectDependencies() {
        // Builds a new list holding three fresh mapper instances on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        DataBinderMapper libraryMapper = new DataBinderMapperImpl();
        result.add(libraryMapper);

        DataBinderMapper baseMapper = new BaseBinderMapper();
        result.add(baseMapper);

        DataBinderMapper cacheStore = new CacheStore();
        result.add(cacheStore);
        return result;
    }

    @Override
    public  String convertBrIdToString(int localId) {
        return Companion.brIdNames.get(localId);
    }

  
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent,View view,int layoutId) {
		// For example, R.layout.t7h yields 2, while any resource not registered here yields 0 and
		// falls through to return null.
		int localizedLayoutId=layoutIds.get(layoutId);
	     if (localizedLayoutId>0){
	         Object tag=view.getTag();
	         // A layout known here must carry a tag, so an untagged view is rejected with a
	         // RuntimeException before any tag comparison.
	         if (tag==null) {
	        	 String msg = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 161);
                	throw new RuntimeException(msg) ;   
	          }
	     switch (localizedLayoutId) {
	            case LAYOUT_NBT: /*1*/
	                Object tag2 = StringDecoder.decode(new byte[]{}, 93);
	                if (tag2.equals(tag)) {
	                    return new ToolbarLayoutBinding(dataBindingComponent, view);
	                } else {
	                    // A mismatched tag raises IllegalArgumentException whose message includes
	                    // the tag actually found.
	                    throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 25, new StringBuilder(), tag));
	                }
	            case LAYOUT_T7H: /*2*/
	                Object tag3 = StringDecoder.decode(new byte[]{}, 31);
	                if (tag3.equals(tag)) {
	                    return new LottieLayoutBinding(dataBindingComponent, view);
	                } else {
	                    throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 54, new StringBuilder(), tag));
	                }
	        }
	    }
		// Reached for unregistered layouts, and for any code outside 1 and 2, which layoutIds
		// never produces.
		return null;
	}

    @Override
    public int getLayoutId(String tag) {
       if ((tag==null)){
        return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutNameToId.get(tag);
        return ((tmpVal==null)? 0:tmpVal) ;
	}

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // The array variant never builds a binding. It only rejects a registered layout whose
        // first view has no tag; otherwise, including for a null or empty array, it returns null.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 160));
        }
        return null;
    }
}
