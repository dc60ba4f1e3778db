/*
 * Maps layout resource ids to binding classes for this module. getDataBinder translates a layout
 * id to a local constant, checks the root view's tag and builds a PageBinding when the tag
 * matches. getLayoutId and convertBrIdToString read the static name tables, and
 * collectDependencies lists the mappers of the other modules.
 */
package app.binding.mapper2;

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

import app.binding.base.BaseBinderMapper;
import app.binding3.BindingMapper;
import app.feature.page.databinding.PageBinding;
import app.binding5.AppBinderMapper;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public class AppDataBinderMapper extends DataBinderMapper {
    final static int LAYOUT_VJA = 1;

    /**
     * The capacity of 1 matches its single entry; lookups for any other layout id return 0.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vja, LAYOUT_VJA);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Any result of 0 or less means the layout belongs to another mapper, so null is returned
        // and lookup moves on.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag means the view cannot be matched to a layout variant, so construction
            // stops with an exception.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 237));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_VJA: {
                    // Only an exact tag match builds a binding; any other tag fails with a message
                    // that includes the tag found.
                    if(StringDecoder.decode(new byte[]{}, 22).equals(tag)) {
                        return new PageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.appendDecoded(new byte[]{}, 227, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout, a missing tag on the first view throws; every path that gets past
        // this check returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 92));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value used for unknown names.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutNameMap.nameToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids that have no entry.
        String tmpVal = BrIdNames.brNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five mappers added; the androidx base adapter mapper goes
        // first.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new DataBinderMapperImpl());
        result.add(new BindingMapper());
        result.add(new app.feature.base.AppDataBinderMapper());
        result.add(new AppBinderMapper());
        result.add(new BaseBinderMapper());
        return result;
    }
    public static class BrIdNames {
        /**
         * Holds a single name, stored under id 0.
         */
        public static final SparseArray<String> brNames = new SparseArray<String>(1);
        static {
            brNames.put(0, Base64Decryptor.decrypt(new byte[]{}, 223));
        }
    }

    public static class LayoutNameMap {
        /**
         * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: it maps a layout name to the resource id
         * R.layout.vja.
         */
        public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(1);        static {
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 224), R.layout.vja);
        }
    }

}
