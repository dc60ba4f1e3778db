/*
 * Resolves data bindings for three layouts. layoutIdMap turns a layout resource id into a local
 * index from 1 to 3, and getDataBinder checks the root view's tag against an expected string
 * before building the matching binding class. getLayoutId goes the other way, from tag to layout
 * id, through LayoutIdMap. BrIdMap supplies the name for binding id 0, and collectDependencies
 * lists the other mappers this one is combined with. A layout outside the three yields null or 0
 * rather than an error.
 */
package app.databinding7;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.lorbenix.android.R;
import com.text.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.base.BaseBinderMapper;
import app.databinding.views.AppCompatItemBinding;
import app.databinding.views.ConstraintBinding;
import app.databinding.views.NestedRecyclerBinding;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public class LayoutBinderMapper extends DataBinderMapper {

    // Layout resource id -> local binding index
    public static final SparseIntArray layoutIdMap;

    static {
        // Capacity 3 matches the three entries. SparseIntArray.get returns 0 for any id not put
        // here, which is why 0 never serves as a local index.
        SparseIntArray data = new SparseIntArray(3);
        data.put(R.layout.yzv, 1);
        data.put(R.layout.nhj, 2);
        data.put(R.layout.p1y, 3);
        layoutIdMap = data;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.nhj yields 2 and builds an AppCompatItemBinding, while an unknown
        // id yields 0 and falls through to return null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {

            Object tag = view.getTag();
            // A known layout whose root has no tag cannot be checked, so it fails with a
            // RuntimeException instead of returning a binding.
            if (tag == null) {
                byte[] keyInput = new byte[0];
                String errmsg = Base64Decryptor.decodeBase64Decrypt(keyInput, 147);
                throw new RuntimeException(errmsg);
            }
            switch (localizedLayoutId) {
                case 1: {

                    byte[] keyInput = new byte[0];
                    String expectedTag = Base64Decryptor.decodeBase64Decrypt(keyInput, 113);
                    // equals is called on the decoded expected string, so a tag that is not a
                    // String simply fails the comparison. The exception message is built from the
                    // actual tag.
                    if (!expectedTag.equals(tag)) {
                        keyInput = new byte[0];
                        StringBuilder builder = new StringBuilder();
                        String s = TextBuilders.appendObjectBuiltTwo(keyInput, 28, builder, tag);

                        throw new IllegalArgumentException(s);
                    }
                    return new ConstraintBinding(component, view);
                }
                case 2: {

                    byte[] keyInput = new byte[0];
                    String expectedTag = StringDecoder.decode(keyInput, 55);
                    if (!expectedTag.equals(tag)) {
                        keyInput = new byte[0];
                        StringBuilder builder = new StringBuilder();
                        String s = TextBuilders.appendObjectBuilt(keyInput, 247, builder, tag);

                        throw new IllegalArgumentException(s);
                    }
                    return new AppCompatItemBinding(component, view);
                }
                case 3: {

                    byte[] keyInput = new byte[0];
                    String expectedTag = Base64Decryptor.decodeBase64Decrypt(keyInput, 164);
                    if (!expectedTag.equals(tag)) {
                        keyInput = new byte[0];
                        StringBuilder builder = new StringBuilder();
                        String s = TextBuilders.appendObjectBuilt(keyInput, 255, builder, tag);

                        throw new IllegalArgumentException(s);
                    }
                    return new NestedRecyclerBinding(component, view);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        // The null check guards the unboxing, so a missing tag returns 0 instead of throwing a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {

        // Handles layouts inflated with several root views. It never builds a binding and returns
        // null in every case, except that it throws when a known layout's first root has no tag.
        if (view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if  (localizedLayoutId > 0 && view[0].getTag() == null) {
            byte[] keyInput = new byte[0];
            String errmsg = StringDecoder.decode(keyInput, 28);
            throw new RuntimeException(errmsg);
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int brId) {
        // SparseArray.get returns null for any id other than 0, which is the only entry in
        // BrIdMap.
        return BrIdMap.brIds.get(brId);
    }

    public static class LayoutIdMap {

        public static final HashMap<String, Integer> layoutIds;

        static {
            HashMap<String, Integer> data = new HashMap<>(3);
            byte[] keyInput = new byte[0];
            // Each key is paired with the layout id that layoutIdMap maps to local index 1, 2 and
            // 3 respectively, so getLayoutId and getDataBinder agree.
            data.put(StringDecoder.decode(keyInput, 199), R.layout.yzv);
            data.put(StringDecoder.decode(keyInput, 54), R.layout.nhj);
            data.put(StringDecoder.decode(keyInput, 23), R.layout.p1y);
            layoutIds = data;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds a new list of fresh mapper instances, and capacity 6 matches the six
        // mappers added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new DataBinderMapperImpl());
        result.add(new app.binding3.BindingMapper());
        result.add(new app.binding.generated.AppDataBinderMapper());
        result.add(new app.binding.mapper.AppDataBinderMapper());
        result.add(new app.binding5.AppBinderMapper());
        result.add(new BaseBinderMapper());
        return result;
    }

    public static class BrIdMap {

        public static final SparseArray<String> brIds;

        static {
            SparseArray<String> data = new SparseArray<>(1);
            byte[] keyInput = new byte[0];
            String brName = Base64Decryptor.decodeBase64Decrypt(keyInput, 57);

            data.put(0, brName);
            brIds = data;
        }
    }

}
