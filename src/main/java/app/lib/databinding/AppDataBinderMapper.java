/*
 * Top-level data binding mapper that maps one layout resource, R.layout.fcw, to LayoutBindingImpl.
 * It also lists six dependency mappers, ModuleBindingMapper among them, for the layouts it does
 * not own. A lookup first turns the layout id into an internal index through layoutIds. It then
 * requires the root view to carry a tag and compares that tag with an expected string before
 * building the binding. For example, getDataBinder with R.layout.fcw gives index 1; a matching tag
 * returns a new LayoutBindingImpl, and a different tag throws IllegalArgumentException. Any other
 * layout gives index 0 and returns null. getLayoutId goes the other way, from a tag name to the
 * layout resource.
 */
package app.lib.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;
import com.t.n.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding3.BindingMapper;
import app.binding5.AppBinderMapper;
import app.binding.base.BaseBinderMapper;
import app.databinding.layout2.LayoutBindingImpl;
import app.databinding.modules.ModuleBindingMapper;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public class AppDataBinderMapper extends DataBinderMapper
{
	public static class BrIdNames 
	{
		public static final SparseArray<String> brIdNames = new SparseArray<String>(1);
		static 
		{
			brIdNames.put(0,Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 57));
		}
	}
	
	public static class LayoutIdMap 
	{
		public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(1);
		static 
		{
			// The single name-to-layout entry that getLayoutId looks up.
			layoutIdsByName.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 22),R.layout.fcw);
		}
	}
	// Maps layout resource ids to the internal binding index used in getDataBinder.
	public static final SparseIntArray layoutIds = new SparseIntArray(1);
	static 
	{
		// Index 1 selects the only case in the switch in getDataBinder.
		layoutIds.put(R.layout.fcw,1);
	}
	@Nullable
	@Override
	public List<DataBinderMapper> collectDependencies() 
	{
		List<DataBinderMapper> m = new ArrayList<DataBinderMapper>(6);
		m.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		m.add(new BindingMapper());
		m.add(new app.lib.generated2.GeneratedDataBinderMapper());
		// Unlike ModuleBindingMapper's own list, this one also includes ModuleBindingMapper,
		// giving six mappers.
		m.add(new ModuleBindingMapper());
		m.add(new AppBinderMapper());
		m.add(new BaseBinderMapper());
		return m;
	}
	@Nullable
	@Override
	public String convertBrIdToString(int brId) 
	{
		return BrIdNames.brIdNames.get(brId);
	}
	@Nullable
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent con, View view, int layout) 
	{
		// Missing layouts give 0 from SparseIntArray.get and fall through to return null.
		int layoutId = layoutIds.get(layout);
		if (layoutId > 0) 
		{
			Object tag = view.getTag();
			// A registered layout whose root view has no tag cannot be checked against the
			// expected name, so it fails at once.
			if (tag == null) 
			{
				byte[] ba = new byte[]{};
				String s = Base64Decryptor.decodeBase64Decrypt(ba, 14);
				throw new RuntimeException(s);
			}
			switch (layoutId) 
			{
				case 1: 
				{
					byte[] ba = new byte[]{};
					String k = StringDecoder.decode(ba, 181);
					// The root view's tag must match the expected layout tag.
					if ((k.equals(tag))) 
					{
						return new LayoutBindingImpl(con, view);
					}
					StringBuilder b = new StringBuilder();
					byte[] ba2 = new byte[]{};
					// The exception message is built from the root view's actual tag.
					String s = TextBuilders.appendObjectBuiltTwo(ba2, 205, b, tag);
					throw new IllegalArgumentException(s);
				}
			}
		}
		return null;
	}
	@Override
	public int getLayoutId(String tag) 
	{
		// Null tags map to 0, the value used for no layout.
		if ((tag == null)) 
		{
			return 0;
		
		}
		Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
		// Unknown names also give 0 rather than null.
		return (tmpVal != null) ? tmpVal.intValue() : 0;
		
		
	}
	@Nullable
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent con, View[] view, int layout) 
	{
		// Only the first view's tag is checked, and this overload never builds a binding, so a
		// tagged first view still gets null.
		if ((!(view == null || view.length == 0))) 
		{
			if ((((layoutIds.get(layout)) > 0) && (!((view[0]).getTag() != null)))) 
			{
				byte[] ba = new byte[]{};
				String s = Base64Decryptor.decodeBase64Decrypt(ba, 150);
				throw new RuntimeException(s);
			}
		}
		return null;
	}
	
}
