/*
 * Maps a fixed set of Android layout resource ids to the binding classes built for them. A static
 * SparseIntArray turns each of 19 layout resource ids into a small local id. getDataBinder
 * switches on that local id, checks the root view's tag against the string expected for that
 * layout, and constructs the matching LayoutBinding class. getLayoutId goes the other way, from a
 * tag string to a layout resource id through LayoutIdMap, and convertBrIdToString reads variable
 * names from BrIdMap. All tables are filled in static initializers, and the methods shown only
 * read them afterwards.
 */
package app.databinding.layouts2;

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

import app.data.model.ModelLoader;
import app.databinding.api.ApiException;
import app.databinding.config.AppContainer;
import app.databinding.layouts2.bindings.LayoutBinding1;
import app.databinding.layouts2.bindings.LayoutBinding10;
import app.databinding.layouts2.bindings.LayoutBinding11;
import app.databinding.layouts2.bindings.LayoutBinding12;
import app.databinding.layouts2.bindings.LayoutBinding13;
import app.databinding.layouts2.bindings.LayoutBinding14;
import app.databinding.layouts2.bindings.LayoutBinding15;
import app.databinding.layouts2.bindings.LayoutBinding16;
import app.databinding.layouts2.bindings.LayoutBinding17;
import app.databinding.layouts2.bindings.LayoutBinding18;
import app.databinding.layouts2.bindings.LayoutBinding19;
import app.databinding.layouts2.bindings.LayoutBinding2;
import app.databinding.layouts2.bindings.LayoutBinding3;
import app.databinding.layouts2.bindings.LayoutBinding4;
import app.databinding.layouts2.bindings.LayoutBinding5;
import app.databinding.layouts2.bindings.LayoutBinding6;
import app.databinding.layouts2.bindings.LayoutBinding7;
import app.databinding.layouts2.bindings.LayoutBinding8;
import app.databinding.layouts2.bindings.LayoutBinding9;
import app.binding.mapper.BindingMapperRegistry;
import app.ui.binding.layout.AppDataBinderMapper;
import activity.databinding.DataBinderRegistry;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;

/**
 * Subclass of the data binding library's DataBinderMapper, so an instance can be handed to the
 * library wherever a mapper is expected and these overrides answer its lookups for the layouts
 * listed below.
 */
public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Local ids cover 1 to 19 with no gaps, and declaration order does not matter. 0 must stay
     * unused because SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as
     * no match. These values are also switch case labels, so they must remain compile-time
     * constants.
     */
    private static final int LAYOUT_ID_6 = 6;
    private static final int LAYOUT_ID_15 = 15;
    private static final int LAYOUT_ID_18 = 18;
    private static final int LAYOUT_ID_7 = 7;
    private static final int LAYOUT_ID_10 = 10;
    private static final int LAYOUT_ID_2 = 2;
    private static final int LAYOUT_ID_1 = 1;
    private static final int LAYOUT_ID_4 = 4;
    private static final int LAYOUT_ID_12 = 12;
    private static final int LAYOUT_ID_16 = 16;
    private static final int LAYOUT_ID_8 = 8;
    private static final int LAYOUT_ID_14 = 14;
    private static final int LAYOUT_ID_9 = 9;
    private static final int LAYOUT_ID_5 = 5;
    private static final int LAYOUT_ID_3 = 3;
    private static final int LAYOUT_ID_11 = 11;
    private static final int LAYOUT_ID_17 = 17;
    private static final int LAYOUT_ID_19 = 19;
    private static final int LAYOUT_ID_13 = 13;
    /**
     * The initial capacity of 19 matches the number of puts below; a SparseIntArray grows if more
     * are added, so the figure is only a sizing hint.
     */
    private static final SparseIntArray layoutIdsByResource = new SparseIntArray(19);

    static {
        // Each layout resource gets one local id. Adding a layout takes a put here, a constant
        // above, a case in getDataBinder and an entry in LayoutIdMap, or the layout will only
        // partly resolve.
        layoutIdsByResource.put(R.layout.xn, LAYOUT_ID_1);
        layoutIdsByResource.put(R.layout.f9u, LAYOUT_ID_2);
        layoutIdsByResource.put(R.layout.qz0, LAYOUT_ID_3);
        layoutIdsByResource.put(R.layout.fp_, LAYOUT_ID_4);
        layoutIdsByResource.put(R.layout.dax, LAYOUT_ID_5);
        layoutIdsByResource.put(R.layout.xto, LAYOUT_ID_6);
        layoutIdsByResource.put(R.layout.r6z, LAYOUT_ID_7);
        layoutIdsByResource.put(R.layout.u6k, LAYOUT_ID_8);
        layoutIdsByResource.put(R.layout.p0c, LAYOUT_ID_9);
        layoutIdsByResource.put(R.layout.od6, LAYOUT_ID_10);
        layoutIdsByResource.put(R.layout.ich, LAYOUT_ID_11);
        layoutIdsByResource.put(R.layout.ul2, LAYOUT_ID_12);
        layoutIdsByResource.put(R.layout.w0u, LAYOUT_ID_13);
        layoutIdsByResource.put(R.layout.ux5, LAYOUT_ID_14);
        layoutIdsByResource.put(R.layout.gj3, LAYOUT_ID_15);
        layoutIdsByResource.put(R.layout.tnv, LAYOUT_ID_16);
        layoutIdsByResource.put(R.layout.ug2, LAYOUT_ID_17);
        layoutIdsByResource.put(R.layout.kkq, LAYOUT_ID_18);
        layoutIdsByResource.put(R.layout.axz, LAYOUT_ID_19);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
        result.add(new DataBinderMapperImpl());
        result.add(new ModelLoader());
        result.add(new app.library.core.binding.base.BindingMapperThirteen());
        result.add(new app.library.core.binding.feature.FeatureDataBinderMapper());
        result.add(new app.library.core.binding.extra.BindingMapperFifteen());
        result.add(new app.widget.binding.base.BindingMapperSixteen());
        result.add(new app.widget.binding.layout.LayoutDataBinderMapper());
        result.add(new app.databinding.layouts.LayoutIds());
        result.add(new AppContainer());
        result.add(new app.databinding.views.ViewIds());
        result.add(new BindingMapperRegistry());
        result.add(new ApiException());
        result.add(new DataBinderRegistry());
        result.add(new app.ui.binding.module.ModuleDataBinderMapper());
        result.add(new AppDataBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String id = BrIdMap.brIdToName.get(localId);
        return id;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                         View view, int layoutId) {
        int localizedLayoutId = layoutIdsByResource.get(layoutId);
        // A result of 0 means the resource id is not one of this mapper's layouts, so every check
        // is skipped and the method falls through to return null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag throws instead of returning null, because the layout is known to be
            // handled here but the view carries nothing to check it against.
            if (tag == null) {
                String message = StringDecoder.decode(new byte[]{}, 230);
                throw new RuntimeException(message);
            }
            // Every case follows one pattern: compare the expected string with the tag, build an
            // error text that includes the tag on a mismatch, and construct the binding only when
            // they match. Which decoder helper and which message helper a case uses differs from
            // case to case, but the control flow is the same.
            switch (localizedLayoutId) {
                case LAYOUT_ID_1: {
                    // equals is called on the decoded string rather than on tag, so a tag of any
                    // type is compared without a cast, and a non-string tag simply fails the
                    // comparison.
                    if (!Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 139).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        // The tag found on the view is passed in so that the exception text can
                        // carry the actual value next to the expected one.
                        String message = TextBuilders.appendObjectBuilt(new byte[]{}, 192, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new LayoutBinding1(bindingComponent, view);
                }
                case LAYOUT_ID_2: {
                    if (!StringDecoder.decode(new byte[]{}, 213).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = TextBuilders.appendObjectBuiltTwo(new byte[]{}, 110, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new LayoutBinding2(bindingComponent, view);
                }
                case LAYOUT_ID_3: {
                    if (!Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 170).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = TextBuilders.appendObjectBuiltTwo(new byte[]{}, 166, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new LayoutBinding3(bindingComponent, view);
                }
                case LAYOUT_ID_4: {
                    if (!StringDecoder.decode(new byte[]{}, 60).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = TextBuilders.appendObjectBuilt(new byte[]{}, 172, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new LayoutBinding4(bindingComponent, view);
                }
                case LAYOUT_ID_5: {
                    if (!StringDecoder.decode(new byte[]{}, 7).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = TextBuilders.appendObjectBuiltTwo(new byte[]{}, 164, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new LayoutBinding5(bindingComponent, view);
                }
                case LAYOUT_ID_6: {
                    if (!Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 91).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = TextBuilders.appendObjectBuilt(new byte[]{}, 217, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new LayoutBinding6(bindingComponent, view);
                }
                case LAYOUT_ID_7: {
                    if (!Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 76).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = TextBuilders.appendObjectBuilt(new byte[]{}, 214, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new LayoutBinding7(bindingComponent, view);
                }
                case LAYOUT_ID_8: {
                    if (!Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 75).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = TextBuilders.appendObjectBuilt(new byte[]{}, 12, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new LayoutBinding8(bindingComponent, view);
                }
                case LAYOUT_ID_9: {
                    if (!Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 220).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = TextBuilders.appendObjectBuiltTwo(new byte[]{}, 167, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new LayoutBinding9(bindingComponent, view);
                }
                case LAYOUT_ID_10: {
                    if (!Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 29).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = TextBuilders.appendObjectBuiltTwo(new byte[]{}, 126, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new LayoutBinding10(bindingComponent, view);
                }
                case LAYOUT_ID_11: {
                    if (!StringDecoder.decode(new byte[]{}, 208).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = TextBuilders.appendObjectBuilt(new byte[]{}, 179, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new LayoutBinding11(bindingComponent, view);
                }
                case LAYOUT_ID_12: {
                    if (!Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 195).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = TextBuilders.appendObjectBuiltTwo(new byte[]{}, 190, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new LayoutBinding12(bindingComponent, view);
                }
                case LAYOUT_ID_13: {
                    if (!Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 95).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = TextBuilders.appendObjectBuilt(new byte[]{}, 220, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new LayoutBinding13(bindingComponent, view);
                }
                case LAYOUT_ID_14: {
                    if (!Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 25).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = TextBuilders.appendObjectBuiltTwo(new byte[]{}, 131, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new LayoutBinding14(bindingComponent, view);
                }
                case LAYOUT_ID_15: {
                    if (!StringDecoder.decode(new byte[]{}, 133).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = TextBuilders.appendObjectBuilt(new byte[]{}, 212, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new LayoutBinding15(bindingComponent, view);
                }
                case LAYOUT_ID_16: {
                    if (!StringDecoder.decode(new byte[]{}, 103).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = TextBuilders.appendObjectBuilt(new byte[]{}, 67, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new LayoutBinding16(bindingComponent, view);
                }
                case LAYOUT_ID_17: {
                    if (!StringDecoder.decode(new byte[]{}, 231).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = TextBuilders.appendObjectBuilt(new byte[]{}, 215, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new LayoutBinding17(bindingComponent, view);
                }
                case LAYOUT_ID_18: {
                    if (!Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 73).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = TextBuilders.appendObjectBuiltTwo(new byte[]{}, 117, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new LayoutBinding18(bindingComponent, view);
                }
                // This is the last case and there is no default branch. Every value stored in
                // layoutIdsByResource has a case, so any positive local id ends in either a return
                // or a throw.
                case LAYOUT_ID_19: {
                    if (!Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 131).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = TextBuilders.appendObjectBuilt(new byte[]{}, 150, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new LayoutBinding19(bindingComponent, view);
                }
            }
        }
        // Reached only when layoutId is absent from layoutIdsByResource, because every matched
        // case returns or throws first.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // HashMap.get would accept a null key and simply miss, so this guard only short-circuits
        // the lookup. It also avoids triggering LayoutIdMap's static initializer for a null tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutNameToId.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0
        // before returning.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        if (view == null || view.length == 0) {
            return null;
        }
        // Same resource-to-local lookup as the single-view overload, where 0 means the layout is
        // not mapped here.
        int localizedLayoutId = layoutIdsByResource.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 192));
            }
        }
        return null;
    }

    /**
     * Holder class with a private constructor. Its static table is filled the first time
     * layoutNameToId is touched, which is the first getLayoutId call with a non-null tag, not when
     * LayoutBinderMapper itself loads.
     */
    public static class LayoutIdMap {
        private LayoutIdMap() {
        }

        /**
         * Keys are layout tag strings produced by the decoder calls below. Values are the same
         * R.layout ids used as keys in layoutIdsByResource, so a name resolves to a resource id
         * and then to a local id. The capacity of 19 is only a sizing hint.
         */
        public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(19);
        static {
            // HashMap.put replaces the value for a key equal to one already present. Each key must
            // therefore be a distinct string for all 19 layouts to stay reachable by name.
            layoutNameToId.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 92), R.layout.xn);
            layoutNameToId.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 185), R.layout.f9u);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 178), R.layout.qz0);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 68), R.layout.fp_);
            layoutNameToId.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 52), R.layout.dax);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 113), R.layout.xto);
            layoutNameToId.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 135), R.layout.r6z);
            layoutNameToId.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 106), R.layout.u6k);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 214), R.layout.p0c);
            layoutNameToId.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 28), R.layout.od6);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 243), R.layout.ich);
            layoutNameToId.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 140), R.layout.ul2);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 191), R.layout.w0u);
            layoutNameToId.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 134), R.layout.ux5);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 142), R.layout.gj3);
            layoutNameToId.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 6), R.layout.tnv);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 142), R.layout.ug2);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 70), R.layout.kkq);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 0), R.layout.axz);
        }
    }

    /**
     * Same lazy holder pattern as LayoutIdMap. It is initialized on the first convertBrIdToString
     * call.
     */
    public static class BrIdMap {
        private BrIdMap() {
        }

        /**
         * Keyed by binding-variable id with dense keys from 0 to 5, each holding that variable's
         * name. The capacity of 6 equals the number of puts below.
         */
        public static final SparseArray<String> brIdToName = new SparseArray<String>(6);

        static {
            // Id 0 is stored like the others, so convertBrIdToString returns a name for 0 rather
            // than treating it as absent.
            brIdToName.put(0, StringDecoder.decode(new byte[]{}, 66));
            brIdToName.put(1, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 226));
            brIdToName.put(2, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 67));
            brIdToName.put(3, StringDecoder.decode(new byte[]{}, 108));
            brIdToName.put(4, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 208));
            brIdToName.put(5, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 191));
        }
    }
}
