/*
 * Supplies the data binding framework with two static lookup tables, one from layout tag strings
 * to layout resource ids and one from binding variable ids to names. Each table is filled once, in
 * its nested class's static initializer, with keys or names returned by decoder calls. getLayoutId
 * reads LayoutIdMap and folds a null or unknown tag to 0, and convertBrIdToString reads
 * BrIdRegistry and yields null for an id it lacks. Both getDataBinder overloads give null for
 * every layout. A nested class is initialized on the first read of its table, so callers need no
 * setup order.
 */
package app.core.databinding;

import android.util.SparseArray;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.decode.Base64Decryptor;
import com.lorbenix.android.R;
import com.t.n.StringDecoder;
import java.util.HashMap;

/**
 * Instances hold no state of their own: every lookup goes to the shared static tables, so all
 * instances answer the same way.
 */
public class AppDataBinderMapper extends DataBinderMapper {

    private static final int BASE_TYPE = 1;

    // This mapper holds the ids and variable names only: it has no binding class of its own for any layout.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Null comes back whatever component, view or layoutId is passed, so any caller of this
        // overload must handle a null binding.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The array overload covers layouts with several root views and also returns null in every
        // case, matching the single-view overload.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returning early means a null tag never reads LAYOUT_IDS, so it does not trigger
        // LayoutIdMap's class initialization and its hundred or so decoder calls.
        if (tag == null) {
            return 0;
        }
        // The result is kept as an Integer so a missing key can be tested before unboxing;
        // assigning get() straight to an int would throw NullPointerException. For a tag not in
        // the map, get returns null and the method returns 0; for the key put with R.layout.pfh,
        // that resource id comes back.
        Integer tmpVal = LayoutIdMap.LAYOUT_IDS.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a key it lacks. Only ids 0 through 11 are filled, so 12
        // or -1 both give null. The first call here runs BrIdRegistry's static block.
        return BrIdRegistry.DATA_NAMES.get(localId);
    }

    // Binding variable ids mapped to their names.
    public static class BrIdRegistry {
        /**
         * The initial capacity of 12 matches the twelve puts below, whose keys run contiguously
         * from 0 to 11.
         */
        public static final SparseArray<String> DATA_NAMES = new SparseArray<>(12);

        static {
            // Each name is whatever the decoder call returns for an empty byte array and the given
            // int, computed once when the class loads. If any call throws, class initialization
            // fails, and every later access to DATA_NAMES fails as well.
            DATA_NAMES.put(0, StringDecoder.decode(new byte[]{}, 32));
            DATA_NAMES.put(1, StringDecoder.decode(new byte[]{}, 251));
            // Two decoders are used side by side. The argument 161 here also appears in
            // LayoutIdMap with the same decoder, but the two tables are separate, so that has no
            // bearing on either lookup.
            DATA_NAMES.put(2, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 161));
            DATA_NAMES.put(3, StringDecoder.decode(new byte[]{}, 238));
            DATA_NAMES.put(4, StringDecoder.decode(new byte[]{}, 222));
            DATA_NAMES.put(5, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 125));
            DATA_NAMES.put(6, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 142));
            DATA_NAMES.put(7, StringDecoder.decode(new byte[]{}, 104));
            DATA_NAMES.put(8, StringDecoder.decode(new byte[]{}, 117));
            DATA_NAMES.put(9, StringDecoder.decode(new byte[]{}, 207));
            DATA_NAMES.put(10, StringDecoder.decode(new byte[]{}, 55));
            DATA_NAMES.put(11, StringDecoder.decode(new byte[]{}, 149));
        }

        /**
         * The private constructor keeps this a holder for static data only; it is never
         * instantiated.
         */
        private BrIdRegistry() {
        }
    }


    // Layout keys mapped to their layout resource ids.
    public static class LayoutIdMap {
        /**
         * The capacity of 101 matches the number of puts. HashMap rounds it up to a table of 128
         * with a threshold of 96 at the default load factor, so storing more than 96 distinct keys
         * causes one resize during initialization.
         */
        public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>(101);

        static {
            // The order of the puts matters. HashMap keeps one value per key, so when two calls
            // return equal strings, the later put replaces the earlier mapping.
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 133), R.layout.pfh);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 13), R.layout.yy1);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 189), R.layout.jfe);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 62), R.layout.z0i);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 128), R.layout.qam);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 248), R.layout.a8t);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 236), R.layout.q6c);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 222), R.layout.v2m);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 83), R.layout.q0a);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 197), R.layout.pxq);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 184), R.layout.adz);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 70), R.layout.pjt);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 190), R.layout.mtf);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 174), R.layout.vlf);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 205), R.layout.el2);
            // The same call, StringDecoder.decode with 30, is repeated further down with
            // R.layout.cab. If both yield equal strings, that tag resolves to R.layout.cab rather
            // than R.layout.rej.
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 30), R.layout.rej);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 89), R.layout.mm0);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 178), R.layout.lu0);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 215), R.layout.t1b);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 225), R.layout.mgb);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 9), R.layout.rt0);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 223), R.layout.ntn);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 51), R.layout.es8);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 43), R.layout.igq);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 206), R.layout.mg7);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 234), R.layout.bw1);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 237), R.layout.p0e);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 155), R.layout.alb);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 202), R.layout.mv2);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 26), R.layout.wbs);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 81), R.layout.alj);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 84), R.layout.cs_);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 108), R.layout.a8);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 5), R.layout.glm);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 53), R.layout.la0);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 43), R.layout.kwq);
            // A StringDecoder call with 43 appears on two lines, once here and once for
            // R.layout.yu1. Identical arguments on different decoders are separate calls, so only
            // repeats on the same decoder can collide.
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 251), R.layout.w2r);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 31), R.layout.shm);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 105), R.layout.vyo);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 170), R.layout.nzh);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 123), R.layout.x9u);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 243), R.layout.eam);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 97), R.layout.n4c);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 179), R.layout.irj);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 146), R.layout.z9w);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 111), R.layout.dg7);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 72), R.layout.uzn);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 154), R.layout.xht);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 241), R.layout.ow9);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 63), R.layout.qi3);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 30), R.layout.cab);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 111), R.layout.vw);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 98), R.layout.xp4);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 68), R.layout.s4o);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 161), R.layout.w5d);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 17), R.layout.lhd);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 119), R.layout.v3e);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 214), R.layout.fa4);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 23), R.layout.lej);
            // This repeats the Base64Decryptor call with 214 used for R.layout.fa4, so equal
            // results leave this tag mapped to R.layout.cse. The calls with 227, 190, 126, 97 and
            // 170 pair up the same way.
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 214), R.layout.cse);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 227), R.layout.f9c);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 48), R.layout.gyz);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 187), R.layout.otm);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 126), R.layout.rjw);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 198), R.layout.d7b);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 190), R.layout.paw);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 92), R.layout.p3q);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 227), R.layout.e1s);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 97), R.layout.pqb);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 253), R.layout.ctl);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 43), R.layout.yu1);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 228), R.layout.kb9);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 170), R.layout.ci3);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 153), R.layout.pzk);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 244), R.layout.iuc);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 211), R.layout.xf9);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 66), R.layout.eet);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 158), R.layout.o);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 145), R.layout.xnm);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 162), R.layout.lv3);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 86), R.layout.lt3);
            // The argument 0 is passed like any other int. Nothing in this class treats it
            // differently from the other entries.
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 0), R.layout.wye);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 119), R.layout.xwi);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 238), R.layout.i5x);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 213), R.layout.lec);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 190), R.layout.e1j);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 132), R.layout.hr4);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 47), R.layout.wlc);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 217), R.layout.yut);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 167), R.layout.btm);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 172), R.layout.f4i);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 97), R.layout.ahg);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 39), R.layout.tqp);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 35), R.layout.ef1);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 126), R.layout.yrq);
            // StringDecoder with 17 was used earlier for R.layout.lhd, and 119 below repeats the
            // call for R.layout.v3e. If those pairs collide, these later puts win.
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 17), R.layout.hfy);
            LAYOUT_IDS.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 187), R.layout.brk);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 119), R.layout.na7);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 55), R.layout.ks0);
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 135), R.layout.xrc);
            // The last put finishes the table. Its final size is the count of distinct keys, which
            // is below 101 whenever repeated calls return equal strings.
            LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 67), R.layout.pnc);
        }

        /**
         * As with BrIdRegistry, the private constructor keeps this class static-only, and the
         * table is reached through the public LAYOUT_IDS field.
         */
        private LayoutIdMap() {
        }
    }
}
