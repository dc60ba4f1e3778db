/*
 * Data binding mapper for a module that registers no layouts and only one BR id name.
 * collectDependencies hands the framework five other mappers to search. The layout lookups use
 * layoutIds and layoutIdsByName, and both are empty as built here. So getLayoutId returns 0 for
 * every tag, and both getDataBinder overloads fall through to null. The tag check that throws a
 * RuntimeException is reached only if a layout id maps to a positive value.
 */
package app.databinding.modules;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.t.n.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding3.BindingMapper;
import app.binding5.AppBinderMapper;
import app.binding.base.BaseBinderMapper;

public class ModuleBindingMapper extends DataBinderMapper
{
	public static class BrIdNames 
	{
		public static final SparseArray<String> brIdNames = new SparseArray<String>(1);
		static
		{
			brIdNames.put(0, StringDecoder.decode(new byte[]{}, 171));
		}
	}
	public static class LayoutIdMap 
	{
		public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);
	}
	
	// This module has no layouts of its own.
	public static final SparseIntArray layoutIds = new SparseIntArray(0);
	
	@Override
	public List<DataBinderMapper> collectDependencies() 
	{
		// The list tells the framework which other mappers to consult for layouts this one does
		// not own.
		List<DataBinderMapper> m = new ArrayList<DataBinderMapper>(5);
		m.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		m.add(new BindingMapper());
		m.add(new app.lib.generated2.GeneratedDataBinderMapper());
		m.add(new AppBinderMapper());
		m.add(new BaseBinderMapper());
		return m;
	}
	@Override
	public String convertBrIdToString(int brId) 
	{
		// Returns null for any id other than 0, which is the only key stored.
		String s = BrIdNames.brIdNames.get(brId);
		return s;
	}
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent con, View view, int layout) 
	{
		// SparseIntArray.get returns 0 for a missing key, so an unregistered layout skips the
		// check and yields null.
		int layoutId = layoutIds.get(layout);
		if (layoutId > 0) 
		{
			Object tag = view.getTag();
			if (tag == null) 
			{
				byte[] ba = new byte[]{};
				String s = StringDecoder.decode(ba, 137);
				throw new RuntimeException(s);
			}
		}
		return null;
	}
	@Override
	public int getLayoutId(String tag) 
	{
		// A null tag maps to 0, meaning no known layout.
		if ((tag == null)) 
		{
			return 0;
		}
		Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
		return (tmpVal != null) ? tmpVal : 0;
	}
	
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent con, View[] view, int layout) 
	{
		// Throws only for a non-empty array whose layout is registered and whose first view has no
		// tag; a null or empty array returns null.
		if ((((!((view == null) || (view.length == 0))) && ((((layoutIds.get(layout)) > 0) && (!(((view[0])).getTag() != null)))))))
		{
			byte[] ba = new byte[]{};
			String s = StringDecoder.decode(ba, 181);
			throw new RuntimeException(s);
		}
		return null;
	}
	
	
}
