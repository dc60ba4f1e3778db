/*
 * Resolves inflated layouts to their generated binding classes for the Android data binding
 * runtime. A static table turns each of eighteen layout resource ids into a small positive code,
 * and getDataBinder switches on that code, checks the root view's tag against an expected string
 * and constructs the matching binding class. getLayoutId runs the other direction through
 * LayoutIdMap, turning a tag string into a resource id, while BrIdNames answers
 * convertBrIdToString. All three tables are filled by static initializers when their class loads,
 * so they are complete before any lookup, and collectDependencies names two further mappers to be
 * consulted alongside this one.
 */
package app.binding.generated;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;
import com.t.n.StringDecoder;

import app.autosize.config.AppDataBinderMapper;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.generated.layouts.BannerBinding;
import app.binding.generated.layouts.NavBarBinding;
import app.binding.generated.layouts.DetailBinding;
import app.binding.generated.layouts.ListItemBinding;
import app.binding.generated.layouts.HeaderBinding;
import app.binding.generated.layouts.FooterBinding;
import app.binding.generated.layouts.ToolbarBinding;
import app.binding.generated.layouts.CardBinding;
import app.binding.generated.layouts.ImageBinding;
import app.binding.generated.layouts.ThumbnailBinding;
import app.binding.generated.layouts.FormBinding;
import app.binding.generated.layouts.ProfileBinding;
import app.binding.generated.layouts.SearchBinding;
import app.binding.generated.layouts.SettingsBinding;
import app.binding.generated.layouts.MenuBinding;
import app.binding.generated.layouts.PanelBinding;
import app.binding.generated.layouts.DialogBinding;
import app.binding.generated.layouts.ButtonBinding;

/**
 * Extends DataBinderMapper so the data binding runtime can ask it, by layout id or by tag, for
 * bindings; it keeps no instance state, so every instance answers alike.
 */
public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Internal layout codes, one per layout, used as the case labels in getDataBinder; they must
     * stay compile-time constants for the switch to compile, and they are all positive because
     * zero is what SparseIntArray.get returns for an unregistered layout id.
     */
    private static final int LAYOUT_CODE_6 = 6;

    private static final int LAYOUT_CODE_15 = 15;

    private static final int LAYOUT_CODE_18 = 18;

    private static final int LAYOUT_CODE_7 = 7;

    private static final int LAYOUT_CODE_10 = 10;

    private static final int LAYOUT_CODE_2 = 2;

    private static final int LAYOUT_CODE_1 = 1;

    private static final int LAYOUT_CODE_4 = 4;

    private static final int LAYOUT_CODE_12 = 12;

    private static final int LAYOUT_CODE_16 = 16;

    private static final int LAYOUT_CODE_8 = 8;

    private static final int LAYOUT_CODE_14 = 14;

    private static final int LAYOUT_CODE_9 = 9;

    private static final int LAYOUT_CODE_5 = 5;

    private static final int LAYOUT_CODE_3 = 3;

    private static final int LAYOUT_CODE_11 = 11;

    private static final int LAYOUT_CODE_17 = 17;

    private static final int LAYOUT_CODE_13 = 13;

    // Maps layout resource ids to the internal codes used by getDataBinder.
    private static final SparseIntArray LAYOUT_CODES = new SparseIntArray(18);

    static {
        // Registers each layout resource id with its code, in the same order as the cases below:
        // code 1 belongs to R.layout.xry and yields BannerBinding, code 18 belongs to R.layout.tbq
        // and yields ThumbnailBinding. A layout left out of this table makes getDataBinder return
        // null, and a new layout needs an entry here, a new constant and a new case.
        LAYOUT_CODES.put(R.layout.xry, LAYOUT_CODE_1);
        LAYOUT_CODES.put(R.layout.asx, LAYOUT_CODE_2);
        LAYOUT_CODES.put(R.layout.igw, LAYOUT_CODE_3);
        LAYOUT_CODES.put(R.layout.nd5, LAYOUT_CODE_4);
        LAYOUT_CODES.put(R.layout.klf, LAYOUT_CODE_5);
        LAYOUT_CODES.put(R.layout.qj7, LAYOUT_CODE_6);
        LAYOUT_CODES.put(R.layout.v2k, LAYOUT_CODE_7);
        LAYOUT_CODES.put(R.layout.ny8, LAYOUT_CODE_8);
        LAYOUT_CODES.put(R.layout.ysl, LAYOUT_CODE_9);
        LAYOUT_CODES.put(R.layout.bue, LAYOUT_CODE_10);
        LAYOUT_CODES.put(R.layout.x4y, LAYOUT_CODE_11);
        LAYOUT_CODES.put(R.layout.gwj, LAYOUT_CODE_12);
        LAYOUT_CODES.put(R.layout.qp1, LAYOUT_CODE_13);
        LAYOUT_CODES.put(R.layout.zcd, LAYOUT_CODE_14);
        LAYOUT_CODES.put(R.layout.dmp, LAYOUT_CODE_15);
        LAYOUT_CODES.put(R.layout.gai, LAYOUT_CODE_16);
        LAYOUT_CODES.put(R.layout.llg, LAYOUT_CODE_17);
        LAYOUT_CODES.put(R.layout.tbq, LAYOUT_CODE_18);
    }

    /**
     * Returns the androidx base-adapters mapper and AppDataBinderMapper so the runtime can consult
     * them for layouts and ids this mapper does not register.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added; the list and both mappers are created fresh on
        // each call, so callers never share one list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new AppDataBinderMapper());
        return result;
    }

    /**
     * Looks the id up in BrIdNames; only id 0 is registered there, and SparseArray.get returns
     * null for a missing key, so every other id yields null.
     */
    @Override
    public String convertBrIdToString(int localizedId) {
        return BrIdNames.BR_ID_NAMES.get(localizedId);
    }

    /**
     * Builds a binding for a single-root layout. An unregistered id returns null; a registered id
     * needs a non-null tag on the root view, and that tag must equal the layout's expected string
     * or an IllegalArgumentException is thrown. For example, a layout mapped to code 3 whose root
     * carries the expected tag yields a new DetailBinding, while any other tag throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // SparseIntArray.get yields 0 for an id absent from LAYOUT_CODES; since codes start at 1,
        // the test below lets every registered layout through and sends every other id straight to
        // the final null.
        int localizedLayoutId = LAYOUT_CODES.get(layoutId);
        if (localizedLayoutId > 0) {
            // A registered layout whose root has no tag cannot be matched, so it fails here with a
            // RuntimeException before any case runs.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 91));
            }
            switch (localizedLayoutId) {
                case LAYOUT_CODE_1: {
                    // equals is called on the expected string with the tag as argument, so a tag
                    // of another type, such as an Integer, fails the comparison and reaches the
                    // throw instead of causing a ClassCastException.
                    if (StringDecoder.decode(new byte[]{}, 171).equals(tag)) {
                        return new BannerBinding(bindingComponent, view);
                    }
                    // The message is produced by TextBuilders from a fresh StringBuilder together
                    // with the offending tag; the same pattern repeats in every case below.
                    throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 228, new StringBuilder(), tag));
                }
                case LAYOUT_CODE_2: {
                    if (StringDecoder.decode(new byte[]{}, 40).equals(tag)) {
                        return new ImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 9, new StringBuilder(), tag));
                }
                case LAYOUT_CODE_3: {
                    if (Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 107).equals(tag)) {
                        return new DetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 118, new StringBuilder(), tag));
                }
                case LAYOUT_CODE_4: {
                    if (Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 219).equals(tag)) {
                        return new FormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 181, new StringBuilder(), tag));
                }
                case LAYOUT_CODE_5: {
                    if (StringDecoder.decode(new byte[]{}, 201).equals(tag)) {
                        return new ButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 62, new StringBuilder(), tag));
                }
                case LAYOUT_CODE_6: {
                    if (StringDecoder.decode(new byte[]{}, 154).equals(tag)) {
                        return new HeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 45, new StringBuilder(), tag));
                }
                case LAYOUT_CODE_7: {
                    if (Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 207).equals(tag)) {
                        return new SettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 146, new StringBuilder(), tag));
                }
                case LAYOUT_CODE_8: {
                    if (StringDecoder.decode(new byte[]{}, 39).equals(tag)) {
                        return new ProfileBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 159, new StringBuilder(), tag));
                }
                case LAYOUT_CODE_9: {
                    if (StringDecoder.decode(new byte[]{}, 49).equals(tag)) {
                        return new DialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 58, new StringBuilder(), tag));
                }
                case LAYOUT_CODE_10: {
                    if (Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 168).equals(tag)) {
                        return new NavBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 177, new StringBuilder(), tag));
                }
                case LAYOUT_CODE_11: {
                    if (Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 206).equals(tag)) {
                        return new PanelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 64, new StringBuilder(), tag));
                }
                case LAYOUT_CODE_12: {
                    if (Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 85).equals(tag)) {
                        return new CardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 195, new StringBuilder(), tag));
                }
                case LAYOUT_CODE_13: {
                    if (StringDecoder.decode(new byte[]{}, 185).equals(tag)) {
                        return new FooterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 195, new StringBuilder(), tag));
                }
                case LAYOUT_CODE_14: {
                    if (StringDecoder.decode(new byte[]{}, 122).equals(tag)) {
                        return new ListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 225, new StringBuilder(), tag));
                }
                case LAYOUT_CODE_15: {
                    if (Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 130).equals(tag)) {
                        return new ToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 15, new StringBuilder(), tag));
                }
                case LAYOUT_CODE_16: {
                    if (StringDecoder.decode(new byte[]{}, 236).equals(tag)) {
                        return new SearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.appendObjectBuiltTwo(new byte[]{}, 233, new StringBuilder(), tag));
                }
                case LAYOUT_CODE_17: {
                    if (StringDecoder.decode(new byte[]{}, 117).equals(tag)) {
                        return new MenuBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 249, new StringBuilder(), tag));
                }
                case LAYOUT_CODE_18: {
                    if (StringDecoder.decode(new byte[]{}, 202).equals(tag)) {
                        return new ThumbnailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[]{}, 239, new StringBuilder(), tag));
                }
                // Each code from 1 to 18 has its own case, so this branch is reached only if
                // LAYOUT_CODES gains a code without a matching case, and the method then returns
                // null.
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout resource id; a null tag and an unknown tag both
     * give 0, which here means no layout.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.LAYOUT_IDS_BY_NAME.get(tag);
        // The null check has to come before unboxing, because unboxing a null Integer would throw
        // a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Multi-root variant: a null or empty array returns null at once, and a registered layout
     * whose first view has no tag throws a RuntimeException. No branch creates a binding, so every
     * call that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_CODES.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only views[0] is read; the tags of the remaining views are not checked.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 104));
            }
        }
        return null;
    }

    // Maps layout tag names to layout resource ids.
    public static class LayoutIdMap {
        /**
         * Filled once by the static block below; HashMap.put with a key equal to an earlier one
         * replaces that mapping, so if two layouts share a tag string, getLayoutId returns the id
         * put last.
         */
        public static final HashMap<String, Integer> LAYOUT_IDS_BY_NAME = new HashMap<>(18);

        static {
            // Keys are the strings StringDecoder and Base64Decryptor produce from the given
            // arguments, and the entries follow the same layout order as LAYOUT_CODES.
            LAYOUT_IDS_BY_NAME.put(StringDecoder.decode(new byte[]{}, 40), R.layout.xry);
            LAYOUT_IDS_BY_NAME.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 231), R.layout.asx);
            LAYOUT_IDS_BY_NAME.put(StringDecoder.decode(new byte[]{}, 84), R.layout.igw);
            LAYOUT_IDS_BY_NAME.put(StringDecoder.decode(new byte[]{}, 21), R.layout.nd5);
            LAYOUT_IDS_BY_NAME.put(StringDecoder.decode(new byte[]{}, 5), R.layout.klf);
            LAYOUT_IDS_BY_NAME.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 161), R.layout.qj7);
            LAYOUT_IDS_BY_NAME.put(StringDecoder.decode(new byte[]{}, 85), R.layout.v2k);
            LAYOUT_IDS_BY_NAME.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 14), R.layout.ny8);
            LAYOUT_IDS_BY_NAME.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 115), R.layout.ysl);
            LAYOUT_IDS_BY_NAME.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 168), R.layout.bue);
            LAYOUT_IDS_BY_NAME.put(StringDecoder.decode(new byte[]{}, 204), R.layout.x4y);
            LAYOUT_IDS_BY_NAME.put(StringDecoder.decode(new byte[]{}, 150), R.layout.gwj);
            LAYOUT_IDS_BY_NAME.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 142), R.layout.qp1);
            LAYOUT_IDS_BY_NAME.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 2), R.layout.zcd);
            LAYOUT_IDS_BY_NAME.put(StringDecoder.decode(new byte[]{}, 72), R.layout.dmp);
            LAYOUT_IDS_BY_NAME.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 255), R.layout.gai);
            LAYOUT_IDS_BY_NAME.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 231), R.layout.llg);
            LAYOUT_IDS_BY_NAME.put(StringDecoder.decode(new byte[]{}, 152), R.layout.tbq);
        }

        /**
         * Private constructor leaves this a static holder; only code inside LayoutIdMap could
         * create an instance, and it does not.
         */
        private LayoutIdMap() {
        }
    }

    /**
     * Holds the names returned by convertBrIdToString, keyed by binding id; capacity 1 matches its
     * single entry.
     */
    public static class BrIdNames {
        public static final SparseArray<String> BR_ID_NAMES = new SparseArray<>(1);

        static {
            // Id 0 is the only registered id, and its name is the string StringDecoder produces
            // from these arguments.
            BR_ID_NAMES.put(0, StringDecoder.decode(new byte[]{}, 218));
        }

        /**
         * Private constructor leaves this a static holder that is never instantiated.
         */
        private BrIdNames() {
        }
    }
}
