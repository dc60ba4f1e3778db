/*
 * Maps layout resource ids to generated data binding classes for the androidx data binding
 * library. getDataBinder looks up a layout resource id in the static layoutIdMap table to get a
 * local id from 1 to 101. It requires the root view to carry a tag, then routes the local id by
 * blocks of fifty to bindLayout, createBindingForLayout or createRootBinding. Each case in those
 * helpers compares the tag with a string returned by a decoder call, and either constructs that
 * layout's binding class or throws IllegalArgumentException. collectDependencies supplies further
 * mappers alongside this one, and the two nested registries back the id-to-name and tag-to-id
 * lookups.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;
import app.core.format.messages.MessageBuilder;
import app.core.text.strings.codec.StringCipher;
import app.databinding.layouts.Layout100Binding;
import app.databinding.layouts.Layout51Binding;
import app.databinding.layouts.Layout52Binding;
import app.databinding.layouts.Layout53Binding;
import app.databinding.layouts.Layout54Binding;
import app.databinding.layouts.Layout55Binding;
import app.databinding.layouts.Layout56Binding;
import app.databinding.layouts.Layout57Binding;
import app.databinding.layouts.Layout58Binding;
import app.databinding.layouts.Layout59Binding;
import app.databinding.layouts.Layout60Binding;
import app.databinding.layouts.Layout61Binding;
import app.databinding.layouts.Layout62Binding;
import app.databinding.layouts.Layout63Binding;
import app.databinding.layouts.Layout64Binding;
import app.databinding.layouts.Layout65Binding;
import app.databinding.layouts.Layout66Binding;
import app.databinding.layouts.Layout67Binding;
import app.databinding.layouts.Layout68Binding;
import app.databinding.layouts.Layout69Binding;
import app.databinding.layouts.Layout70Binding;
import app.databinding.layouts.Layout71Binding;
import app.databinding.layouts.Layout72Binding;
import app.databinding.layouts.Layout73Binding;
import app.databinding.layouts.Layout74Binding;
import app.databinding.layouts.Layout75Binding;
import app.databinding.layouts.Layout76Binding;
import app.databinding.layouts.Layout77Binding;
import app.databinding.layouts.Layout78Binding;
import app.databinding.layouts.Layout79Binding;
import app.databinding.layouts.Layout80Binding;
import app.databinding.layouts.Layout81Binding;
import app.databinding.layouts.Layout83Binding;
import app.databinding.layouts.Layout84Binding;
import app.databinding.layouts.Layout85Binding;
import app.databinding.layouts.Layout86Binding;
import app.databinding.layouts.Layout87Binding;
import app.databinding.layouts.Layout88Binding;
import app.databinding.layouts.Layout89Binding;
import app.databinding.layouts.Layout90Binding;
import app.databinding.layouts.Layout91Binding;
import app.databinding.layouts.Layout92Binding;
import app.databinding.layouts.Layout93Binding;
import app.databinding.layouts.Layout94Binding;
import app.databinding.layouts.Layout95Binding;
import app.databinding.layouts.Layout96Binding;
import app.databinding.layouts.Layout97Binding;
import app.databinding.layouts.Layout98Binding;
import app.databinding.layouts.Layout99Binding;
import app.databinding2.BindingMapperFive;
import app.databinding2.BindingMapperFour;
import app.databinding2.BindingMapperSeven;
import app.databinding2.BindingMapperThree;
import app.databinding2.BindingMapperTwo;
import app.databinding2.HomeScreenBinding;
import app.databinding2.LayoutBinding01;
import app.databinding2.LayoutBinding04;
import app.databinding2.LayoutBinding05;
import app.databinding2.LayoutBinding08;
import app.databinding2.LayoutBinding09;
import app.databinding2.LayoutBinding11;
import app.databinding2.LayoutBinding12;
import app.databinding2.LayoutBinding14;
import app.databinding2.LayoutBinding15;
import app.databinding2.LayoutBinding16;
import app.databinding2.LayoutBinding17;
import app.databinding2.LayoutBinding18;
import app.databinding2.LayoutBinding19;
import app.databinding2.LayoutBinding20;
import app.databinding2.LayoutBinding21;
import app.databinding2.LayoutBinding22;
import app.databinding2.LayoutBinding23;
import app.databinding2.LayoutBinding24;
import app.databinding2.LayoutBinding25;
import app.databinding2.LayoutBinding26;
import app.databinding2.LayoutBinding27;
import app.databinding2.LayoutBinding28;
import app.databinding2.LayoutBinding29;
import app.databinding2.LayoutBinding30;
import app.databinding2.LayoutBinding31;
import app.databinding2.LayoutBinding32;
import app.databinding2.LayoutBinding33;
import app.databinding2.LayoutBinding34;
import app.databinding2.LayoutBinding35;
import app.databinding2.LayoutBinding36;
import app.databinding2.LayoutBinding37;
import app.databinding2.LayoutBinding38;
import app.databinding2.LayoutBinding39;
import app.databinding2.LayoutBinding40;
import app.databinding2.LayoutBinding41;
import app.databinding2.LayoutBinding42;
import app.databinding2.LayoutBinding43;
import app.databinding2.LayoutBinding44;
import app.databinding2.LayoutBinding45;
import app.databinding2.LayoutBinding46;
import app.databinding2.LayoutBinding47;
import app.databinding2.LayoutBinding48;
import app.databinding2.LayoutBinding49;
import app.databinding2.LayoutBinding50;
import app.databinding2.ProgressItemBinding;
import app.databinding2.RootViewBindingAlias;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import com.lorbenix.android.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Data binding mapper: layout id constants and the static table that links each
// layout resource to its local id.
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local layout ids as named constants: each LAYOUT_ID_N holds N, the value stored for one layout
   * in layoutIdMap. The switch statements below use some of these as case labels and plain
   * numerals for the rest, and both forms select cases by the same value. If a constant's value is
   * changed, its case label moves while the numeral labels stay put, and the switch can then fail
   * to compile with a duplicate label.
   */
  private static final int LAYOUT_ID_24 = 24;

  private static final int LAYOUT_ID_21 = 21;

  private static final int LAYOUT_ID_66 = 66;

  private static final int LAYOUT_ID_31 = 31;

  private static final int LAYOUT_ID_71 = 71;

  private static final int LAYOUT_ID_81 = 81;

  private static final int LAYOUT_ID_61 = 61;

  private static final int LAYOUT_ID_6 = 6;

  private static final int LAYOUT_ID_68 = 68;

  private static final int LAYOUT_ID_72 = 72;

  private static final int LAYOUT_ID_52 = 52;

  private static final int LAYOUT_ID_63 = 63;

  private static final int LAYOUT_ID_32 = 32;

  private static final int LAYOUT_ID_85 = 85;

  private static final int LAYOUT_ID_87 = 87;

  private static final int LAYOUT_ID_78 = 78;

  private static final int LAYOUT_ID_79 = 79;

  private static final int LAYOUT_ID_42 = 42;

  private static final int LAYOUT_ID_74 = 74;

  private static final int LAYOUT_ID_82 = 82;

  private static final int LAYOUT_ID_88 = 88;

  private static final int LAYOUT_ID_15 = 15;

  private static final int LAYOUT_ID_48 = 48;

  private static final int LAYOUT_ID_38 = 38;

  private static final int LAYOUT_ID_76 = 76;

  private static final int LAYOUT_ID_43 = 43;

  private static final int LAYOUT_ID_53 = 53;

  private static final int LAYOUT_ID_98 = 98;

  private static final int LAYOUT_ID_84 = 84;

  private static final int LAYOUT_ID_28 = 28;

  private static final int LAYOUT_ID_75 = 75;

  private static final int LAYOUT_ID_69 = 69;

  private static final int LAYOUT_ID_92 = 92;

  private static final int LAYOUT_ID_30 = 30;

  private static final int LAYOUT_ID_70 = 70;

  private static final int LAYOUT_ID_86 = 86;

  private static final int LAYOUT_ID_18 = 18;

  private static final int LAYOUT_ID_7 = 7;

  private static final int LAYOUT_ID_27 = 27;

  private static final int LAYOUT_ID_10 = 10;

  private static final int LAYOUT_ID_2 = 2;

  /**
   * BASE_TYPE holds 1, the same value as LAYOUT_ID_1, but it is a separate constant. None of the
   * switch statements in this class use it as a label, so editing it moves no case.
   */
  private static final int BASE_TYPE = 1;
  private static final int LAYOUT_ID_1 = 1;

  private static final int LAYOUT_ID_99 = 99;

  private static final int LAYOUT_ID_44 = 44;

  private static final int LAYOUT_ID_93 = 93;

  private static final int LAYOUT_ID_29 = 29;

  private static final int LAYOUT_ID_4 = 4;

  private static final int LAYOUT_ID_73 = 73;

  private static final int LAYOUT_ID_39 = 39;

  private static final int LAYOUT_ID_64 = 64;

  private static final int LAYOUT_ID_36 = 36;

  private static final int LAYOUT_ID_25 = 25;

  private static final int LAYOUT_ID_60 = 60;

  private static final int LAYOUT_ID_12 = 12;

  private static final int LAYOUT_ID_49 = 49;

  private static final int LAYOUT_ID_90 = 90;

  private static final int LAYOUT_ID_62 = 62;

  private static final int LAYOUT_ID_65 = 65;

  private static final int LAYOUT_ID_16 = 16;

  private static final int LAYOUT_ID_94 = 94;

  private static final int LAYOUT_ID_23 = 23;

  private static final int LAYOUT_ID_96 = 96;

  private static final int LAYOUT_ID_33 = 33;

  private static final int LAYOUT_ID_8 = 8;

  private static final int LAYOUT_ID_14 = 14;

  private static final int LAYOUT_ID_9 = 9;

  private static final int LAYOUT_ID_51 = 51;

  private static final int LAYOUT_ID_5 = 5;

  private static final int LAYOUT_ID_59 = 59;

  private static final int LAYOUT_ID_56 = 56;

  private static final int LAYOUT_ID_20 = 20;

  private static final int LAYOUT_ID_41 = 41;

  private static final int LAYOUT_ID_3 = 3;

  private static final int LAYOUT_ID_54 = 54;

  private static final int LAYOUT_ID_11 = 11;

  /**
   * LAYOUT_ID_100 marks the last id handled by createBindingForLayout: 100 gives (100-1)/50 = 1 in
   * getDataBinder, while 101 gives 2 and goes to createRootBinding.
   */
  private static final int LAYOUT_ID_100 = 100;

  private static final int LAYOUT_ID_34 = 34;

  private static final int LAYOUT_ID_40 = 40;

  private static final int LAYOUT_ID_80 = 80;

  private static final int LAYOUT_ID_95 = 95;

  private static final int LAYOUT_ID_89 = 89;

  private static final int LAYOUT_ID_17 = 17;

  private static final int LAYOUT_ID_47 = 47;

  private static final int LAYOUT_ID_83 = 83;

  private static final int LAYOUT_ID_77 = 77;

  /**
   * LAYOUT_ID_101 is the highest local id in layoutIdMap and the only one in the third block, so
   * it is the only value createRootBinding has a case for.
   */
  private static final int LAYOUT_ID_101 = 101;

  private static final int LAYOUT_ID_55 = 55;

  private static final int LAYOUT_ID_19 = 19;

  private static final int LAYOUT_ID_26 = 26;

  private static final int LAYOUT_ID_57 = 57;

  private static final int LAYOUT_ID_22 = 22;

  private static final int LAYOUT_ID_91 = 91;

  private static final int LAYOUT_ID_50 = 50;

  private static final int LAYOUT_ID_58 = 58;

  private static final int LAYOUT_ID_46 = 46;

  private static final int LAYOUT_ID_45 = 45;

  private static final int LAYOUT_ID_97 = 97;

  private static final int LAYOUT_ID_13 = 13;

  private static final int LAYOUT_ID_67 = 67;

  private static final int LAYOUT_ID_37 = 37;

  private static final int LAYOUT_ID_35 = 35;

  /**
   * Maps an Android layout resource id (an R.layout value) to this mapper's local id.
   * SparseIntArray.get returns 0 for a key that was never put, so local ids start at 1, and
   * getDataBinder treats 0 as a layout that is not listed here. The initial capacity of 101 equals
   * the number of entries put in the static block, so filling the table needs no growth.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(101);

  static {
    // Local ids are handed out in sequence from 1 to 101, and that number alone decides which
    // helper builds the binding, by (id-1)/50. A new layout appended here as 102 would compute
    // (102-1)/50 = 2 and land in createRootBinding, which has a case only for 101 and would return
    // null until a case is added. Putting the same resource id twice keeps only the later value.
    layoutIdMap.put(R.layout.pfh, 1);
    layoutIdMap.put(R.layout.yy1, 2);
    layoutIdMap.put(R.layout.jfe, 3);
    layoutIdMap.put(R.layout.z0i, 4);
    layoutIdMap.put(R.layout.qam, 5);
    layoutIdMap.put(R.layout.a8t, 6);
    layoutIdMap.put(R.layout.q6c, 7);
    layoutIdMap.put(R.layout.v2m, 8);
    layoutIdMap.put(R.layout.q0a, 9);
    layoutIdMap.put(R.layout.pxq, 10);
    layoutIdMap.put(R.layout.adz, 11);
    layoutIdMap.put(R.layout.pjt, 12);
    layoutIdMap.put(R.layout.mtf, 13);
    layoutIdMap.put(R.layout.vlf, 14);
    layoutIdMap.put(R.layout.el2, 15);
    layoutIdMap.put(R.layout.rej, 16);
    layoutIdMap.put(R.layout.mm0, 17);
    layoutIdMap.put(R.layout.lu0, 18);
    layoutIdMap.put(R.layout.t1b, 19);
    layoutIdMap.put(R.layout.mgb, 20);
    layoutIdMap.put(R.layout.rt0, 21);
    layoutIdMap.put(R.layout.ntn, 22);
    layoutIdMap.put(R.layout.es8, 23);
    layoutIdMap.put(R.layout.igq, 24);
    layoutIdMap.put(R.layout.mg7, 25);
    layoutIdMap.put(R.layout.bw1, 26);
    layoutIdMap.put(R.layout.p0e, 27);
    layoutIdMap.put(R.layout.alb, 28);
    layoutIdMap.put(R.layout.mv2, 29);
    layoutIdMap.put(R.layout.wbs, 30);
    layoutIdMap.put(R.layout.alj, 31);
    layoutIdMap.put(R.layout.cs_, 32);
    layoutIdMap.put(R.layout.a8, 33);
    layoutIdMap.put(R.layout.glm, 34);
    layoutIdMap.put(R.layout.la0, 35);
    layoutIdMap.put(R.layout.kwq, 36);
    layoutIdMap.put(R.layout.w2r, 37);
    layoutIdMap.put(R.layout.shm, 38);
    layoutIdMap.put(R.layout.vyo, 39);
    layoutIdMap.put(R.layout.nzh, 40);
    layoutIdMap.put(R.layout.x9u, 41);
    layoutIdMap.put(R.layout.eam, 42);
    layoutIdMap.put(R.layout.n4c, 43);
    layoutIdMap.put(R.layout.irj, 44);
    layoutIdMap.put(R.layout.z9w, 45);
    layoutIdMap.put(R.layout.dg7, 46);
    layoutIdMap.put(R.layout.uzn, 47);
    layoutIdMap.put(R.layout.xht, 48);
    layoutIdMap.put(R.layout.ow9, 49);
    layoutIdMap.put(R.layout.qi3, 50);
    // Example: R.layout.cab maps to 51, so getDataBinder computes (51-1)/50 = 1 and calls
    // createBindingForLayout, whose LAYOUT_ID_51 case constructs Layout51Binding. The entry before
    // it, qi3 with 50, gives (50-1)/50 = 0 and goes to bindLayout instead.
    layoutIdMap.put(R.layout.cab, 51);
    layoutIdMap.put(R.layout.vw, 52);
    layoutIdMap.put(R.layout.xp4, 53);
    layoutIdMap.put(R.layout.s4o, 54);
    layoutIdMap.put(R.layout.w5d, 55);
    layoutIdMap.put(R.layout.lhd, 56);
    layoutIdMap.put(R.layout.v3e, 57);
    layoutIdMap.put(R.layout.fa4, 58);
    layoutIdMap.put(R.layout.lej, 59);
    layoutIdMap.put(R.layout.cse, 60);
    layoutIdMap.put(R.layout.f9c, 61);
    layoutIdMap.put(R.layout.gyz, 62);
    layoutIdMap.put(R.layout.otm, 63);
    layoutIdMap.put(R.layout.rjw, 64);
    layoutIdMap.put(R.layout.d7b, 65);
    layoutIdMap.put(R.layout.paw, 66);
    layoutIdMap.put(R.layout.p3q, 67);
    layoutIdMap.put(R.layout.e1s, 68);
    layoutIdMap.put(R.layout.pqb, 69);
    layoutIdMap.put(R.layout.ctl, 70);
    layoutIdMap.put(R.layout.yu1, 71);
    layoutIdMap.put(R.layout.kb9, 72);
    layoutIdMap.put(R.layout.ci3, 73);
    layoutIdMap.put(R.layout.pzk, 74);
    layoutIdMap.put(R.layout.iuc, 75);
    layoutIdMap.put(R.layout.xf9, 76);
    layoutIdMap.put(R.layout.eet, 77);
    layoutIdMap.put(R.layout.o, 78);
    layoutIdMap.put(R.layout.xnm, 79);
    layoutIdMap.put(R.layout.lv3, 80);
    layoutIdMap.put(R.layout.lt3, 81);
    layoutIdMap.put(R.layout.wye, 82);
    layoutIdMap.put(R.layout.xwi, 83);
    layoutIdMap.put(R.layout.i5x, 84);
    layoutIdMap.put(R.layout.lec, 85);
    layoutIdMap.put(R.layout.e1j, 86);
    layoutIdMap.put(R.layout.hr4, 87);
    layoutIdMap.put(R.layout.wlc, 88);
    layoutIdMap.put(R.layout.yut, 89);
    layoutIdMap.put(R.layout.btm, 90);
    layoutIdMap.put(R.layout.f4i, 91);
    layoutIdMap.put(R.layout.ahg, 92);
    layoutIdMap.put(R.layout.tqp, 93);
    layoutIdMap.put(R.layout.ef1, 94);
    layoutIdMap.put(R.layout.yrq, 95);
    layoutIdMap.put(R.layout.hfy, 96);
    layoutIdMap.put(R.layout.brk, 97);
    layoutIdMap.put(R.layout.na7, 98);
    layoutIdMap.put(R.layout.ks0, 99);
    // xrc with 100 is the last layout of the second block: (100-1)/50 = 1 selects
    // createBindingForLayout, whose final case builds Layout100Binding.
    layoutIdMap.put(R.layout.xrc, 100);
    // pnc with 101 is the only entry in the third block: (101-1)/50 = 2 selects createRootBinding,
    // which builds RootViewBindingAlias.
    layoutIdMap.put(R.layout.pnc, 101);
  }

    /**
     * Third-block handler for local ids 101 to 150, of which only 101 has a case. The view's tag
     * must equal the string from the decoder call for a RootViewBindingAlias to be built;
     * otherwise an IllegalArgumentException is thrown. getDataBinder has already rejected a null
     * tag before calling here.
     */
    private final ViewDataBinding createRootBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch(layoutId) {
        case 101: {
            // The comparison string comes from a fresh decoder call on each invocation rather than
            // from a stored field. String.equals(Object) is false for any tag that is not a String
            // with the same characters, so a tag of another type also ends in the exception below.
            if (com.tools.strings.StringDecoder.decode(new byte[] {},15).equals(tag)) {
                return new RootViewBindingAlias(component, view);
            }
            // A helper builds the message from a new StringBuilder and the unmatched tag. The
            // exception propagates out of getDataBinder to its caller, so a view whose tag does
            // not belong to this layout gets no binding object.
            throw new IllegalArgumentException(TextBuilders.appendObjectBuilt(new byte[] {},162,new StringBuilder(), tag));
        }
        }
        // Reached for local ids 102 to 150, none of which layoutIdMap currently produces; the null
        // tells the caller that no binding was made.
        return null;
    }

    /**
     * Returns the other mappers that the data binding library uses together with this one, for
     * layouts and binding ids this class does not list. A new list is built on each call, and the
     * order of the add calls is the order of the list.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 15 matches the fifteen add calls below, so the list is not
        // resized while it is filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
        // DataBinderMapperImpl here is the androidx baseAdapters mapper imported at the top, not a
        // class of this package.
        result.add(new DataBinderMapperImpl());
        result.add(new app.binding.base.BaseBinderMapper());
        result.add(new app.binding.thirteen.BindingMapperThirteen());
        // Several dependencies share the simple name AppDataBinderMapper. They are distinct
        // classes told apart by their fully qualified package names, and none of them is this
        // class in app.databinding.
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
        result.add(new app.databinding.layout.AppDataBinderMapper());
        return result;
    }

    /**
     * Looks up the variable name for a binding variable id in BrIdRegistry.DATA_NAMES.
     * SparseArray.get returns null for an id with no entry, and that null is returned unchanged,
     * so callers must handle null for unknown ids.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String id = BrIdRegistry.DATA_NAMES.get(localId);
        return id;
    }

    /**
     * Builds the binding for a single root view. The layout resource id is first translated to a
     * local id through layoutIdMap, and a result of 0 means the layout is not listed here, so null
     * is returned. For a listed layout the view's tag is required, and the local id selects one of
     * three helpers by block of fifty.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, a resource id missing from layoutIdMap gives 0 here, and R.layout.pfh gives
        // 1.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once and handed to the helper, which compares it with the string it
            // expects for that layout. Reading it here lets a missing tag be reported before any
            // helper runs.
            Object tag = view.getTag();
            // A view without a tag cannot be matched to a layout, so a RuntimeException is thrown
            // rather than null returned. The message text comes from a decoder call.
            if(tag == null) throw new RuntimeException(Base64Decryptor.decodeBase64Decrypt(new byte[] {},21));
            // Layouts are handled by helper methods in groups of 50.
            switch((localizedLayoutId-1)/50) {
                // Block 0 holds local ids 1 to 50; for example, 50 gives (50-1)/50 = 0, and such
                // ids go to bindLayout.
                case 0: {
                    return bindLayout(component, view, localizedLayoutId, tag);
                }
                // Block 1 holds local ids 51 to 100: 51 gives 50/50 = 1 and 100 gives 99/50 = 1.
                case 1: {
                    return createBindingForLayout(component, view, localizedLayoutId, tag);
                }
                // Block 2 holds local ids 101 to 150, and only 101 is listed in layoutIdMap. There
                // is no default case, so a block number above 2 falls through to the null return
                // below.
                case 2: {
                    return createRootBinding(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached when layoutIdMap has no entry for the layout (get returned 0) or when the block
        // number has no case.
        return null;
    }

    /**
     * Translates a layout tag string to a layout resource id through LayoutIdMap.LAYOUT_IDS. A
     * null tag is answered without a lookup, and both a null tag and a tag that is not in the map
     * yield 0.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer tmp = tag == null ? null : LayoutIdMap.LAYOUT_IDS.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so a missing entry is mapped
        // to 0 before the int is returned.
        return tmp == null ? 0 : tmp;
    }

    /**
     * Overload for a binding spread over several root views. A null or empty array returns null at
     * once, before views[0] is read; reading views[0] of an empty array would throw. Only the
     * first view's tag is examined, and when no exception is thrown the method returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) return null;
        // Uses the same layoutIdMap lookup as the single-view overload, so an unlisted layout
        // skips the tag check.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // A null tag on the first view throws RuntimeException with a message from a decoder
            // call, as in the single-view overload; the remaining views' tags are not read.
            if(views[0].getTag() == null) throw new RuntimeException(com.tools.strings.StringDecoder.decode(new byte[] {},155));
        }
        return null;
    }

    /**
     * Registry from layout tag strings to layout resource ids, read by getLayoutId. The map is
     * public and mutable, and nothing in this class puts entries into it, so lookups return 0
     * unless other code fills it. HashMap is not synchronized, so writes that overlap with lookups
     * on other threads need outside coordination.
     */
    public static class LayoutIdMap {
        /**
         * The initial capacity of 101 matches the number of entries in layoutIdMap.
         */
        public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(101);
    }

  // Creates the binding for layout ids 51 to 100 after checking the view's tag.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Each case from 51 to 100 follows one pattern. It decodes the expected tag string and builds
    // the layout's binding class when that string equals the view's tag; otherwise it builds a
    // message from a new StringBuilder and the tag and throws IllegalArgumentException. The cases
    // differ only in which decoder and message helper they call and the numbers passed in. A new
    // case must copy the whole block including the throw, since there is no break and control
    // would otherwise fall into the next case.
    switch(layoutId) {
      // The labels LAYOUT_ID_51 and LAYOUT_ID_52 are constants equal to 51 and 52; the remaining
      // labels in this switch are numerals.
      case  LAYOUT_ID_51: {
        // Base64Decryptor and com.strings.codec.StringDecoder are chosen per case, and a fresh
        // decode runs on each call. equals returns false for any tag that is not an equal String,
        // which leads to the throw.
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 217).equals(tag)) {
          return new Layout51Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        // The helper is given the new builder and the unmatched tag and returns the complete
        // message; the builder is not used afterwards. Some cases call appendDecoded and others
        // appendDecodedObject, each with its own number.
        String message = TextBuilders.appendDecoded(new byte[] {}, 187, builder, tag);
        // The exception propagates out of getDataBinder to its caller, so a tag that does not
        // match is never silently given a binding of the wrong class.
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ID_52: {
        if (com.strings.codec.StringDecoder.decode(new byte[] {}, 207).equals(tag)) {
          return new Layout52Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 195, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  53: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 201).equals(tag)) {
          return new Layout53Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 244, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  54: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 28).equals(tag)) {
          return new Layout54Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 57, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  55: {
        if (com.strings.codec.StringDecoder.decode(new byte[] {}, 252).equals(tag)) {
          return new Layout55Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 239, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  56: {
        if (com.strings.codec.StringDecoder.decode(new byte[] {}, 42).equals(tag)) {
          return new Layout56Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 152, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  57: {
        if (com.strings.codec.StringDecoder.decode(new byte[] {}, 146).equals(tag)) {
          return new Layout57Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 244, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  58: {
        if (com.strings.codec.StringDecoder.decode(new byte[] {}, 112).equals(tag)) {
          return new Layout58Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 51, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  59: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 114).equals(tag)) {
          return new Layout59Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 54, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  60: {
        if (com.strings.codec.StringDecoder.decode(new byte[] {}, 237).equals(tag)) {
          return new Layout60Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 180, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  61: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 200).equals(tag)) {
          return new Layout61Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 63, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  62: {
        if (com.strings.codec.StringDecoder.decode(new byte[] {}, 51).equals(tag)) {
          return new Layout62Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 130, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  63: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 237).equals(tag)) {
          return new Layout63Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 232, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  64: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 46).equals(tag)) {
          return new Layout64Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 178, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  65: {
        if (com.strings.codec.StringDecoder.decode(new byte[] {}, 114).equals(tag)) {
          return new Layout65Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 15, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  66: {
        if (com.strings.codec.StringDecoder.decode(new byte[] {}, 41).equals(tag)) {
          return new Layout66Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 84, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  67: {
        if (com.strings.codec.StringDecoder.decode(new byte[] {}, 29).equals(tag)) {
          return new Layout67Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 214, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  68: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 71).equals(tag)) {
          return new Layout68Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 109, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  69: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 217).equals(tag)) {
          return new Layout69Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 160, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  70: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 40).equals(tag)) {
          return new Layout70Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 95, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  71: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 94).equals(tag)) {
          return new Layout71Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 79, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  72: {
        if (com.strings.codec.StringDecoder.decode(new byte[] {}, 99).equals(tag)) {
          return new Layout72Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 182, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  73: {
        if (com.strings.codec.StringDecoder.decode(new byte[] {}, 216).equals(tag)) {
          return new Layout73Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 51, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  74: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 54).equals(tag)) {
          return new Layout74Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 67, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  75: {
        if (com.strings.codec.StringDecoder.decode(new byte[] {}, 62).equals(tag)) {
          return new Layout75Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 43, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  76: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 37).equals(tag)) {
          return new Layout76Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 238, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  77: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 174).equals(tag)) {
          return new Layout77Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 185, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  78: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 117).equals(tag)) {
          return new Layout78Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 146, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  79: {
        if (com.strings.codec.StringDecoder.decode(new byte[] {}, 104).equals(tag)) {
          return new Layout79Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 33, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  80: {
        if (com.strings.codec.StringDecoder.decode(new byte[] {}, 74).equals(tag)) {
          return new Layout80Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 51, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  81: {
        if (com.strings.codec.StringDecoder.decode(new byte[] {}, 196).equals(tag)) {
          return new Layout81Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 234, builder, tag);
        throw new IllegalArgumentException(message);
      }
      // Local id 82 builds ProgressItemBinding from app.databinding2, not a LayoutNNBinding from
      // app.databinding.layouts. No Layout82Binding is imported or built, so the binding type for
      // 82 cannot be read off its id.
      case  82: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 84).equals(tag)) {
          return new ProgressItemBinding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 70, builder, tag);
        throw new IllegalArgumentException(message);
      }
      // After the id-82 case, numbering resumes with Layout83Binding. Every other case from 51 to
      // 100 builds the LayoutNNBinding whose number equals its local id.
      case  83: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 160).equals(tag)) {
          return new Layout83Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 236, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  84: {
        if (com.strings.codec.StringDecoder.decode(new byte[] {}, 17).equals(tag)) {
          return new Layout84Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 28, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  85: {
        if (com.strings.codec.StringDecoder.decode(new byte[] {}, 182).equals(tag)) {
          return new Layout85Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 31, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  86: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 62).equals(tag)) {
          return new Layout86Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 237, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  87: {
        if (com.strings.codec.StringDecoder.decode(new byte[] {}, 171).equals(tag)) {
          return new Layout87Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 93, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  88: {
        if (com.strings.codec.StringDecoder.decode(new byte[] {}, 118).equals(tag)) {
          return new Layout88Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 192, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  89: {
        if (com.strings.codec.StringDecoder.decode(new byte[] {}, 49).equals(tag)) {
          return new Layout89Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 72, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  90: {
        if (com.strings.codec.StringDecoder.decode(new byte[] {}, 212).equals(tag)) {
          return new Layout90Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 46, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  91: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 177).equals(tag)) {
          return new Layout91Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 63, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  92: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 63).equals(tag)) {
          return new Layout92Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 240, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  93: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 10).equals(tag)) {
          return new Layout93Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 28, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  94: {
        if (com.strings.codec.StringDecoder.decode(new byte[] {}, 30).equals(tag)) {
          return new Layout94Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 66, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  95: {
        if (com.strings.codec.StringDecoder.decode(new byte[] {}, 121).equals(tag)) {
          return new Layout95Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 240, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  96: {
        if (com.strings.codec.StringDecoder.decode(new byte[] {}, 139).equals(tag)) {
          return new Layout96Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 138, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  97: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 232).equals(tag)) {
          return new Layout97Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 130, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  98: {
        if (com.strings.codec.StringDecoder.decode(new byte[] {}, 117).equals(tag)) {
          return new Layout98Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 48, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  99: {
        if (com.strings.codec.StringDecoder.decode(new byte[] {}, 54).equals(tag)) {
          return new Layout99Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 31, builder, tag);
        throw new IllegalArgumentException(message);
      }
      // This is the last case here. Local id 101 is routed to createRootBinding instead, so a case
      // 101 in this switch would never be reached from getDataBinder.
      case  100: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 180).equals(tag)) {
          return new Layout100Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 96, builder, tag);
        throw new IllegalArgumentException(message);
      }
    }
    // Only reached when called with an id outside 51 to 100, since every id in that range has a
    // case.
    return null;
  }

	// Creates the binding for the given layout id once the view's tag matches the expected one.
	private final ViewDataBinding bindLayout(DataBindingComponent component, View view, int layoutId,
			Object tag) {
		// Handles local ids 1 to 50 with the same check-then-build pattern as
		// createBindingForLayout. Here the expected tags come from StringCipher or
		// com.t.n.StringDecoder, and the messages from MessageBuilder.appendAndBuild or
		// concatAndBuild. Each case ends in a return or a throw, so no case falls through into the
		// next.
		switch (layoutId) {
		// Local id 1 is R.layout.pfh; its tag must match for LayoutBinding01 to be built.
		case 1: {
			if (StringCipher.decode(new byte[]{}, 141).equals(tag)) {
				return new LayoutBinding01(component, view);
			}
			// Each failure gets a fresh StringBuilder, which is passed to MessageBuilder together
			// with the tag; the returned string becomes the IllegalArgumentException message.
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 251, builder, tag));
		}
		// The binding classes for ids 2, 3, 6, 7 and 13 are BindingMapperFive, BindingMapperTwo,
		// BindingMapperFour, BindingMapperSeven and BindingMapperThree. Apart from Seven at 7, the
		// number in each name does not match the local id, so find the class by its case, not by
		// its name.
		case 2: {
			if (com.t.n.StringDecoder.decode(new byte[]{}, 149).equals(tag)) {
				return new BindingMapperFive(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 110, builder, tag));
		}
		case 3: {
			if (com.t.n.StringDecoder.decode(new byte[]{}, 217).equals(tag)) {
				return new BindingMapperTwo(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 251, builder, tag));
		}
		case 4: {
			if (com.t.n.StringDecoder.decode(new byte[]{}, 123).equals(tag)) {
				return new LayoutBinding04(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 77, builder, tag));
		}
		case 5: {
			if (com.t.n.StringDecoder.decode(new byte[]{}, 60).equals(tag)) {
				return new LayoutBinding05(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 248, builder, tag));
		}
		case 6: {
			if (StringCipher.decode(new byte[]{}, 43).equals(tag)) {
				return new BindingMapperFour(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 33, builder, tag));
		}
		case 7: {
			if (StringCipher.decode(new byte[]{}, 29).equals(tag)) {
				return new BindingMapperSeven(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 187, builder, tag));
		}
		case 8: {
			if (StringCipher.decode(new byte[]{}, 99).equals(tag)) {
				return new LayoutBinding08(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 216, builder, tag));
		}
		case 9: {
			if (StringCipher.decode(new byte[]{}, 210).equals(tag)) {
				return new LayoutBinding09(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 146, builder, tag));
		}
		// Local id 10 builds HomeScreenBinding, another class whose name carries no id;
		// R.layout.pxq is the resource mapped to 10.
		case 10: {
			if (StringCipher.decode(new byte[]{}, 12).equals(tag)) {
				return new HomeScreenBinding(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 196, builder, tag));
		}
		case 11: {
			if (com.t.n.StringDecoder.decode(new byte[]{}, 50).equals(tag)) {
				return new LayoutBinding11(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 107, builder, tag));
		}
		case 12: {
			if (StringCipher.decode(new byte[]{}, 131).equals(tag)) {
				return new LayoutBinding12(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 223, builder, tag));
		}
		case 13: {
			if (com.t.n.StringDecoder.decode(new byte[]{}, 32).equals(tag)) {
				return new BindingMapperThree(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 35, builder, tag));
		}
		case 14: {
			if (com.t.n.StringDecoder.decode(new byte[]{}, 125).equals(tag)) {
				return new LayoutBinding14(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 234, builder, tag));
		}
		case 15: {
			if (com.t.n.StringDecoder.decode(new byte[]{}, 193).equals(tag)) {
				return new LayoutBinding15(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 173, builder, tag));
		}
		case 16: {
			if (StringCipher.decode(new byte[]{}, 103).equals(tag)) {
				return new LayoutBinding16(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 210, builder, tag));
		}
		case 17: {
			if (StringCipher.decode(new byte[]{}, 13).equals(tag)) {
				return new LayoutBinding17(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 110, builder, tag));
		}
		case 18: {
			if (StringCipher.decode(new byte[]{}, 242).equals(tag)) {
				return new LayoutBinding18(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 220, builder, tag));
		}
		case 19: {
			if (StringCipher.decode(new byte[]{}, 139).equals(tag)) {
				return new LayoutBinding19(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 237, builder, tag));
		}
		// From here on, some labels use LAYOUT_ID_ constants (20, 22, 24, 26, 30, 32, 38, 41, 43,
		// 47, 49) while their neighbours use numerals. Both forms name the same values, so the
		// order of cases still follows the local ids.
		case LAYOUT_ID_20: {
			if (StringCipher.decode(new byte[]{}, 0).equals(tag)) {
				return new LayoutBinding20(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 133, builder, tag));
		}
		case 21: {
			if (com.t.n.StringDecoder.decode(new byte[]{}, 179).equals(tag)) {
				return new LayoutBinding21(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 134, builder, tag));
		}
		case LAYOUT_ID_22: {
			if (StringCipher.decode(new byte[]{}, 167).equals(tag)) {
				return new LayoutBinding22(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 214, builder, tag));
		}
		case 23: {
			if (com.t.n.StringDecoder.decode(new byte[]{}, 216).equals(tag)) {
				return new LayoutBinding23(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 88, builder, tag));
		}
		case LAYOUT_ID_24: {
			if (com.t.n.StringDecoder.decode(new byte[]{}, 223).equals(tag)) {
				return new LayoutBinding24(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 66, builder, tag));
		}
		case 25: {
			if (com.t.n.StringDecoder.decode(new byte[]{}, 34).equals(tag)) {
				return new LayoutBinding25(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 20, builder, tag));
		}
		case LAYOUT_ID_26: {
			if (com.t.n.StringDecoder.decode(new byte[]{}, 149).equals(tag)) {
				return new LayoutBinding26(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 107, builder, tag));
		}
		case 27: {
			if (StringCipher.decode(new byte[]{}, 199).equals(tag)) {
				return new LayoutBinding27(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 63, builder, tag));
		}
		case 28: {
			if (StringCipher.decode(new byte[]{}, 251).equals(tag)) {
				return new LayoutBinding28(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 15, builder, tag));
		}
		case 29: {
			if (com.t.n.StringDecoder.decode(new byte[]{}, 69).equals(tag)) {
				return new LayoutBinding29(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 23, builder, tag));
		}
		case LAYOUT_ID_30: {
			if (com.t.n.StringDecoder.decode(new byte[]{}, 11).equals(tag)) {
				return new LayoutBinding30(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 28, builder, tag));
		}
		case 31: {
			if (com.t.n.StringDecoder.decode(new byte[]{}, 108).equals(tag)) {
				return new LayoutBinding31(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 198, builder, tag));
		}
		case LAYOUT_ID_32: {
			if (StringCipher.decode(new byte[]{}, 51).equals(tag)) {
				return new LayoutBinding32(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 250, builder, tag));
		}
		case 33: {
			if (com.t.n.StringDecoder.decode(new byte[]{}, 60).equals(tag)) {
				return new LayoutBinding33(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 75, builder, tag));
		}
		case 34: {
			if (com.t.n.StringDecoder.decode(new byte[]{}, 16).equals(tag)) {
				return new LayoutBinding34(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 41, builder, tag));
		}
		case 35: {
			if (StringCipher.decode(new byte[]{}, 34).equals(tag)) {
				return new LayoutBinding35(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 90, builder, tag));
		}
		case 36: {
			if (StringCipher.decode(new byte[]{}, 35).equals(tag)) {
				return new LayoutBinding36(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 152, builder, tag));
		}
		case 37: {
			if (com.t.n.StringDecoder.decode(new byte[]{}, 192).equals(tag)) {
				return new LayoutBinding37(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 198, builder, tag));
		}
		case LAYOUT_ID_38: {
			if (StringCipher.decode(new byte[]{}, 249).equals(tag)) {
				return new LayoutBinding38(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 41, builder, tag));
		}
		case 39: {
			if (StringCipher.decode(new byte[]{}, 60).equals(tag)) {
				return new LayoutBinding39(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 242, builder, tag));
		}
		case 40: {
			if (StringCipher.decode(new byte[]{}, 233).equals(tag)) {
				return new LayoutBinding40(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 60, builder, tag));
		}
		case LAYOUT_ID_41: {
			if (com.t.n.StringDecoder.decode(new byte[]{}, 254).equals(tag)) {
				return new LayoutBinding41(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 121, builder, tag));
		}
		case 42: {
			if (StringCipher.decode(new byte[]{}, 249).equals(tag)) {
				return new LayoutBinding42(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 222, builder, tag));
		}
		case LAYOUT_ID_43: {
			if (StringCipher.decode(new byte[]{}, 74).equals(tag)) {
				return new LayoutBinding43(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 59, builder, tag));
		}
		case 44: {
			if (com.t.n.StringDecoder.decode(new byte[]{}, 118).equals(tag)) {
				return new LayoutBinding44(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 209, builder, tag));
		}
		case 45: {
			if (com.t.n.StringDecoder.decode(new byte[]{}, 127).equals(tag)) {
				return new LayoutBinding45(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 12, builder, tag));
		}
		case 46: {
			if (com.t.n.StringDecoder.decode(new byte[]{}, 237).equals(tag)) {
				return new LayoutBinding46(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 100, builder, tag));
		}
		case LAYOUT_ID_47: {
			if (com.t.n.StringDecoder.decode(new byte[]{}, 209).equals(tag)) {
				return new LayoutBinding47(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 104, builder, tag));
		}
		case 48: {
			if (StringCipher.decode(new byte[]{}, 193).equals(tag)) {
				return new LayoutBinding48(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 12, builder, tag));
		}
		case LAYOUT_ID_49: {
			if (com.t.n.StringDecoder.decode(new byte[]{}, 205).equals(tag)) {
				return new LayoutBinding49(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 214, builder, tag));
		}
		// Case 50 is the last one in this block. Local id 51 computes (51-1)/50 = 1 and is handled
		// by createBindingForLayout, so a case 51 here would be unreachable through getDataBinder.
		case 50: {
			if (StringCipher.decode(new byte[]{}, 61).equals(tag)) {
				return new LayoutBinding50(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 139, builder, tag));
		}
		}
		// Only reached when called with an id outside 1 to 50, since each id in that range has a
		// case; getDataBinder passes this null on to its caller.
		return null;
	}

  /** The names of the binding variables by id (the compiler's BR table); none are known here. */
  public static class BrIdRegistry {
    /**
     * With an initial capacity of 0 the array starts empty and grows only if code elsewhere puts
     * entries, so until then convertBrIdToString returns null for every id.
     */
    public static final SparseArray<String> DATA_NAMES = new SparseArray<String>(0);
  }
}
