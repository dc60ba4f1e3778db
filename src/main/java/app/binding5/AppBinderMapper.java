/*
 * A data-binding mapper for this module with no layouts of its own. Its tag and layout tables
 * start empty, so layout lookups return 0 and binder lookups return null. collectDependencies
 * chains to the base adapters mapper and BaseBinderMapper, so the framework searches both. The
 * name for BR id 0 is decoded when the class loads; error messages are decoded when thrown.
 */
package app.binding5;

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

import app.decode.Base64Decryptor;

public class AppBinderMapper extends DataBinderMapper {

    public static class BrIds {
        public static final SparseArray<String> idNames = new SparseArray<>(1);

        static {
            // Decoded once, when BrIds is first loaded.
            idNames.put(0, StringDecoder.decode(new byte[]{}, 170));
        }
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutMap = new HashMap<>(0);
    }

    public static final SparseIntArray tagIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two dependency mappers added below.
        ArrayList<DataBinderMapper> deps = new ArrayList<>(2);
        deps.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        deps.add(new app.binding.base.BaseBinderMapper());
        return deps;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIds.idNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A missing layout id reads as 0 from SparseIntArray, so it returns null.
        if (tagIds.get(layoutId) <= 0) {
            return null;
        }
        if (view.getTag() != null) {
            return null;
        }
        // The message is decoded only on this path: a registered layout whose view has no tag.
        throw new RuntimeException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 35));
    }

    @Override
    public int getLayoutId(String tag) {
        int res;
        // A null tag returns 0 without touching layoutMap.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutMap.get(tag);
        if (tmpVal == null) {
            res = 0;
        } else {
            res = tmpVal.intValue();
        }
        return res;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guards the array before views[0] is read; null or empty input gives null.
        if (views == null || views.length == 0) {
            return null;
        }
        if (tagIds.get(layoutId) <= 0) {
            return null;
        }
        if (views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 205));
    }
}
