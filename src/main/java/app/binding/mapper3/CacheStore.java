/*
 * A mapper with no layouts of its own. Both lookup tables are empty, so getLayoutId returns 0 for
 * every tag and both getDataBinder variants return null. It chains only the library adapters
 * mapper and maps BR id 0 to one decoded name.
 */
package app.binding.mapper3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.t.n.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.decode.Base64Decryptor;

public class CacheStore extends DataBinderMapper {
	
	/**
	 * Empty, so get returns 0 for every id, and the tag checks in both getDataBinder methods are
	 * never reached.
	 */
	public static final SparseIntArray layoutIds=new SparseIntArray(0) ;
	
	public static class LayoutIdMap {
		
		public static final HashMap<String, Integer> layoutNameToId=new HashMap<String, Integer>(0) ;
	};

	
    public static class Companion {
      
	public static final SparseArray<String> brIdNames=new SparseArray<String>(1) ;

    static {
        brIdNames.put(0,StringDecoder.decode(new byte[]{}, 17));
        }
    }

  @Override
    public List<DataBinderMapper> collectDependencies(){
        // Returns a new single-element list on each call.
        ArrayList<DataBinderMapper> dataBinderMapperList= new  ArrayList<DataBinderMapper>(1);
        dataBinderMapperList.add(new DataBinderMapperImpl());
        return dataBinderMapperList;
        }

    @Override
	public  String convertBrIdToString(int localId) {
        // Any id other than 0 returns null from the SparseArray.
        return Companion.brIdNames.get(localId);
        }

  
	 @Override
	public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent,View view,int layoutId){
		int localizedLayoutId=layoutIds.get(layoutId);
	      if (localizedLayoutId>0){
	         Object tag=view.getTag();
	         if (tag==null) {
	        	    byte[] words={};
                	throw new RuntimeException(StringDecoder.decode(words, 58)) ;   

		
	         }
	    }
		return null ;
	}
    @Override
	public int getLayoutId(String tag) {
       if ((tag==null)){
		return 0;
        }
		// Always null here because the map is empty, so the method returns 0.
		Integer tmpVal= LayoutIdMap.layoutNameToId.get(tag);
		return ((tmpVal==null)? 0:tmpVal);
	}
   @Override
	public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Short-circuits on the empty layoutIds table, so the first view's tag is never read.
        if (!((views==null)||(views.length==0))&&(layoutIds.get(layoutId)>0)&&(views[0].getTag()==null)) {
          byte[] words={};
          throw new RuntimeException(Base64Decryptor.decodeBase64Decrypt(words, 211)) ;   
        }
       return null;
    }
}
