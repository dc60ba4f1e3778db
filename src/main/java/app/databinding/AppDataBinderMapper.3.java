/*
 * Resolves data-binding objects for inflated views. A global layout id is first translated through
 * layoutIdMap into a local id, and the single-view getDataBinder then sends that local id to a
 * helper chosen by its block of 50, using the view's tag to pick the binding class. Tag strings
 * map back to layout ids through LayoutIdMap, and binding-variable ids map to names through
 * BrIdRegistry. collectDependencies lists further mappers that are returned alongside this one.
 */
package app.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;
import com.tools.strings.StringDecoder;

import app.databinding2.RootViewBindingAlias;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    private static final int LAYOUT_ID_6 = 6;
    private static final int LAYOUT_ID_1 = 1;
    private static final int LAYOUT_ID_25 = 25;
    private static final int LAYOUT_ID_3 = 3;
    /**
     * SparseIntArray.get yields 0 for absent keys, so a result of 0 means the layout is not
     * handled here; 101 is only the initial capacity.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(101);

    /**
     * Handles local id 101, which requires the view tag to equal the decoded string and otherwise
     * throws an IllegalArgumentException whose message includes the tag; any other id gets null.
     */
    private final ViewDataBinding createRootBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch(layoutId) {
        case 101: {
            if (StringDecoder.decode(new byte[] {},15).equals(tag)) {
                return new RootViewBindingAlias(component, view);
            }
            throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[] {},162,new StringBuilder(), tag));
        }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 15 matches the number of mappers added below, kept in the listed order.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
        result.add(new DataBinderMapperImpl());
        result.add(new app.binding.base.BaseBinderMapper());
        result.add(new app.binding.thirteen.BindingMapperThirteen());
        result.add(new app.binding.fourteen.AppDataBinderMapper());
        result.add(new app.binding.fifteen.BindingMapperFifteen());
        result.add(new app.binding.sixteen.BindingMapperSixteen());
        result.add(new app.databinding.layouts.LayoutDataBinderMapper());
        result.add(new app.autosize.config.AppDataBinderMapper());
        result.add(new app.constants.placeholder.PlaceholderMapper());
        result.add(new app.binding.mapper.BindingMapperRegistry());
        result.add(new app.databinding.layouts2.LayoutBinderMapper());
        result.add(new app.binding.BindingMapper());
        result.add(new activity.databinding.DataBinderRegistry());
        result.add(new activity.databinding.mapper.AppDataBinderMapper());
        result.add(new app.databinding.layout.ActivityHost());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Plain lookup with no fallback name built here.
        String id = BrIdRegistry.DATA_NAMES.get(localId);
        return id;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The binding class is chosen by tag, so an untagged view fails with an exception
            // instead of yielding null.
            if(tag == null) throw new RuntimeException(Base64Decryptor.decodeBase64Decrypt(new byte[] {},21));
            // Layouts are handled by helper methods in groups of 50.
            switch((localizedLayoutId-1)/50) {
                // For example, local id 101 gives (101-1)/50 = 2 and goes to createRootBinding, id
                // 50 gives 0, and id 51 gives 1.
                case 0: {
                    return bindLayout(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return createBindingForLayout(component, view, localizedLayoutId, tag);
                }
                case 2: {
                    return createRootBinding(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for unregistered layouts and for local ids above 150, whose group number 3 or
        // higher matches no case.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag skips the lookup; it and an unknown tag both give 0, the same not-found value
        // the layout map uses.
        Integer tmp = tag == null ? null : LayoutIdMap.LAYOUT_IDS.get(tag);
        return tmp == null ? 0 : tmp;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first view's tag is checked, and after that check this overload returns null.
        if(views == null || views.length == 0) return null;
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            if(views[0].getTag() == null) throw new RuntimeException(StringDecoder.decode(new byte[] {},155));
        }
        return null;
    }

    public static class LayoutIdMap {
        /**
         * Keys are layout tag strings and values are the layout ids that getLayoutId returns.
         */
        public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(101);
    }
}
