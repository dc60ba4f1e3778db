/*
 * Maps layout resource ids and layout tags to binding classes for the data binding runtime.
 * getDataBinder turns a layout id into a case number through layoutIdMap, requires the view to
 * carry a tag and checks it against an expected decoded string. If they match, it constructs the
 * matching binding. getLayoutId does the reverse lookup from a tag through layoutNameMap,
 * collectDependencies lists further mappers, and convertBrIdToString names variable ids through
 * brIdNames.
 */
package app.binding.generated2;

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

import app.binding3.BindingMapper;
import app.binding5.AppBinderMapper;
import app.binding.generated.layout.FrameLayoutBinding;
import app.binding.generated.layout.ImageTextBinding;
import app.binding.generated.layout.WebViewConstraintBinding;
import app.binding.base.BaseBinderMapper;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public class AppDataBinderMapper extends DataBinderMapper {


    /**
     * A nested class, so its map is built only when getLayoutId first touches it.
     */
    public static class LayoutNameMap {
        public static final HashMap<String, Integer> layoutNameMap = new HashMap<String, Integer>(3);
        static {
            // layout q00 is not in the app's resources: layoutNameMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[] {},0x63),R.layout.q00);
            // layout cii is not in the app's resources: layoutNameMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[] {},0x8a),R.layout.cii);
            // layout i54 is not in the app's resources: layoutNameMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[] {},0xcb),R.layout.i54);
        }
    }

    /**
     * Values are case numbers for getDataBinder and start at 1, because SparseIntArray.get returns
     * 0 for an absent key and 0 means no binding here.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(3);

    
    static {
        // layout q00 is not in the app's resources: layoutIdMap.put(R.layout.q00, 1);
        // layout cii is not in the app's resources: layoutIdMap.put(R.layout.cii, 2);
        // layout i54 is not in the app's resources: layoutIdMap.put(R.layout.i54, 3);
        
	
    }
	
    public static class BrIdNames {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);
        static {
			brIdNames.put(0,Base64Decryptor.decodeBase64Decrypt(new byte[] {},0x37));
        }
    }
    
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list on each call, with the base adapters mapper first and then three app
        // mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new BindingMapper());
        result.add(new AppBinderMapper());
        result.add(new BaseBinderMapper());
        return result;
    }
    
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        
		// For example, a layout id with no entry gives 0, skips the whole block and returns null.
		int id = layoutIdMap.get(layoutId);
        if(id > 0) {

					
				final Object tag = view.getTag();
				// A view without a tag can't be matched to a layout variant, so this throws
				// instead of returning null.
				if(tag == null) {
					throw new RuntimeException(StringDecoder.decode(new byte[] {},0xb8));
				}
				switch(id) {
						
								case 1:
										if(!Base64Decryptor.decodeBase64Decrypt(new byte[] {},0x45).equals(tag)) {
											throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[] {},0xb9,new StringBuilder(),tag));
										}
										return new FrameLayoutBinding(bindingComponent, view);
                    
                                case 2:
										if(!Base64Decryptor.decodeBase64Decrypt(new byte[] {},0x5a).equals(tag)) {
											throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[] {},0x1c,new StringBuilder(),tag));
										}
										return new WebViewConstraintBinding(bindingComponent, view);
                    
                                // Case 3 decodes the same bytes with the same key as case 2, so
                                // both cases expect the same tag string.
                                case 3:
										if(!Base64Decryptor.decodeBase64Decrypt(new byte[] {},0x5a).equals(tag)) {
											throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[] {},0x25,new StringBuilder(),tag));
										}
										return new ImageTextBinding(bindingComponent, view);
	
                        
				}
				
			}
		return null;
		
		
    }
	
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the lookup, and an unknown tag also gives 0, the value
        // meaning no layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutNameMap.layoutNameMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
	
	@Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,  View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
		int id = layoutIdMap.get(layoutId);
        if(id > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[] {},0xcf));
            }
        }
        return null;
    }
    
    @Override
    public String convertBrIdToString(int id) {
        // An id with no entry returns null, the default of SparseArray.get.
        return BrIdNames.brIdNames.get(id);
    }
    
}
