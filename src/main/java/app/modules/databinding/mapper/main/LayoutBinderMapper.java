/*
 * Resolves layout resource ids to generated binding classes for four layouts and lists the other
 * mappers it defers to. getDataBinder maps a layout id to a local id, checks the root view's tag
 * against a decoded string and builds the matching binding; getLayoutId goes the other way, from
 * tag to layout id. Tag strings, error messages and variable names are all produced by decoding
 * helpers at runtime rather than stored as literals.
 */
package app.modules.databinding.mapper.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.lorbenix.android.R;
import com.t.n.StringDecoder;

import app.binding3.BindingMapper;
import app.binding.generated2.AppDataBinderMapper;
import app.binding5.AppBinderMapper;
import app.modules.base.BaseUiBinderMapper;
import app.modules.extra.binding.ExtraBinderMapper;
import app.modules.misc.MiscBinderMapper;
import app.components.core.binding.CoreComponentsBinderMapper;
import app.components.common.binding.CommonComponentsBinderMapper;
import app.binding.base.BaseBinderMapper;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import app.modules.databinding.mapper.main.cards.CardLayoutBinding;
import app.modules.databinding.mapper.main.cards.HeaderBinding;
import app.modules.databinding.mapper.main.cards.ListItemBinding;
import app.modules.databinding.mapper.main.cards.PanelBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

    // Layout resource id -> local id handled in getDataBinder
    public final static SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(R.layout.mmr, 1);
        layoutIds.put(R.layout.d7c, 2);
        layoutIds.put(R.layout.xsq, 3);
        layoutIds.put(R.layout.bgv, 4);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for layouts not listed, so the check below skips them and
        // the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A bound root must carry a tag; a missing one fails with a RuntimeException before
            // any case is tried.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 14));
            }
            // Each case compares the tag to one decoded string; layout d7c, for example, gives
            // local id 2 and yields a ListItemBinding on a match.
            switch(localizedLayoutId) {
                case  1: {
                    if (Base64Decryptor.decrypt(new byte[]{}, 209).equals(tag)) {
                        return new HeaderBinding(component, view);
                    }
                    // A tag that does not match the expected string raises
                    // IllegalArgumentException whose message includes the actual tag.
                    throw new IllegalArgumentException(TextBuilders.formatMessage(new byte[]{}, 206, new StringBuilder(), tag));
                }
                case  2: {
                    if (StringDecoder.decode(new byte[]{}, 149).equals(tag)) {
                        return new ListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.formatMessage(new byte[]{}, 237, new StringBuilder(), tag));
                }
                case  3: {
                    if (Base64Decryptor.decrypt(new byte[]{}, 216).equals(tag)) {
                        return new CardLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.formatMessage(new byte[]{}, 150, new StringBuilder(), tag));
                }
                case  4: {
                    if (Base64Decryptor.decrypt(new byte[]{}, 102).equals(tag)) {
                        return new PanelBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.composeMessage(new byte[]{}, 44, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array yields null without consulting the layout table.
        if(views == null || views.length == 0) {
            return  null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and no binding is built for any layout here.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(Base64Decryptor.decrypt(new byte[]{}, 251));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0.
        if (tag == null) {
            return 0;
        }
        // The lookup map is the reverse direction of getDataBinder, keyed by tag string to layout
        // resource id.
        final Integer tmpVal = LayoutIdLookup.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity matches the eleven mappers added below, so the list never grows.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        result.add(new DataBinderMapperImpl());
        result.add(new BindingMapper());
        result.add(new AppDataBinderMapper());
        // Written fully qualified because that mapper shares this class's simple name.
        result.add(new app.modules.databinding.mapper.base.LayoutBinderMapper());
        result.add(new ExtraBinderMapper());
        result.add(new BaseUiBinderMapper());
        result.add(new MiscBinderMapper());
        result.add(new AppBinderMapper());
        result.add(new CoreComponentsBinderMapper());
        result.add(new CommonComponentsBinderMapper());
        result.add(new BaseBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, so any other id returns null from SparseArray.get.
        return BrIdLookup.names.get(localId);
    }

    public static class BrIdLookup {
        /**
         * Holds the decoded name for each data-binding variable id.
         */
        public final static SparseArray<String> names = new SparseArray<String>(1);
        static {
            names.put(0, StringDecoder.decode(new byte[]{}, 244));
        }
    }

    public static class LayoutIdLookup {

        /**
         * Filled once when this nested class is first used, so decoding runs lazily on the first
         * getLayoutId call.
         */
        public final static HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(4);
        static {
            layoutIdMap.put(StringDecoder.decode(new byte[]{}, 221), R.layout.mmr);
            layoutIdMap.put(Base64Decryptor.decrypt(new byte[]{}, 234), R.layout.d7c);
            layoutIdMap.put(StringDecoder.decode(new byte[]{}, 189), R.layout.xsq);
            layoutIdMap.put(Base64Decryptor.decrypt(new byte[]{}, 229), R.layout.bgv);
        }
    }
}
