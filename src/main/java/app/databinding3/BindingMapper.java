/*
 * Data-binding mapper that gathers seven other DataBinderMapper instances through
 * collectDependencies and itself creates no bindings. Its lookup tables start empty except
 * BrIds.names, which has four entries. getLayoutId therefore returns 0 for every tag, including
 * null, unless LayoutIds.idMap is filled. Both getDataBinder overloads return null, and throw only
 * when a layout flagged in layoutFlags reaches a view with no tag.
 */
package app.databinding3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.t.strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.decode.Base64Decryptor;
import activity.databinding.DataBinderRegistry;

public class BindingMapper extends DataBinderMapper {
    public BindingMapper() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven mappers added below.
        ArrayList<DataBinderMapper> list = new ArrayList<>(7);
        list.add(new DataBinderMapperImpl());
        list.add(new app.base.lib.modules.core.BindingMapperThirteen());
        list.add(new app.base.lib.modules.extra.AppDataBinderMapper());
        list.add(new app.base.lib.modules.common.BindingMapperFifteen());
        list.add(new app.main.binding.AppDataBinderMapper());
        list.add(new DataBinderRegistry());
        list.add(new app.shared.framework.layout.AppDataBinderMapper());
        return list;
    }

    /**
     * A positive value for a layout id means its views must carry a tag. The array is created
     * empty, so get returns the default 0 for every id.
     */
    private static final SparseIntArray layoutFlags = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A positive flag requires the view to be tagged, otherwise a RuntimeException is thrown.
        // In either case no binding is created here.
        if (layoutFlags.get(layoutId) > 0) {
            Object tag = view.getTag();
            if(tag == null) throw new RuntimeException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0x75));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The value is unboxed only when present, so an unknown tag yields 0 instead of a
        // NullPointerException.
        Integer tmpVal = LayoutIds.idMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays and unflagged ids return before views[0] is read, so index 0 is
        // never touched on an empty array.
        if(views == null || views.length == 0) return null;
        if(! (layoutFlags.get(layoutId) > 0 )) return null;

        Object tag = views[0].getTag();
        if(tag == null) throw new RuntimeException(StringDecoder.decode(new byte[]{}, 93));
        return null;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for any id other than 0 to 3.
        return BrIds.names.get(id);
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> idMap = new HashMap<>(0);

        private LayoutIds() { }
    }

    public static class BrIds {
        /**
         * Capacity 4 matches the four ids filled by the static block.
         */
        public static final SparseArray<String> names = new SparseArray<>(4);
        private BrIds() { }

        static {
            names.put(0, StringDecoder.decode(new byte[]{}, 197));
            names.put(1, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 225));
            names.put(2, StringDecoder.decode(new byte[]{}, 139));
            names.put(3, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 220));
        }
    }
}
