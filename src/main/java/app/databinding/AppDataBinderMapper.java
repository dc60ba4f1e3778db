/*
 * Assigns each of 101 layout resources a small local id from 1 to 101, using a static
 * SparseIntArray that is filled once when the class loads. The int constants carry the same
 * numbers as the table's values, with BASE_TYPE holding 1, so code that looks up a local id can
 * compare it with a named constant instead of a bare number. The class holds no instance state.
 * Every instance reads the one private table, and in this file it is written only in the static
 * block.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.lorbenix.android.R;

// Data binding mapper: layout id constants and the static table that links each
// layout resource to its local id.
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * The constants are declared in no numeric order, so where one sits says nothing about its
   * value. The 24 here equals the id put for R.layout.igq in the table below.
   */
  private static final int LAYOUT_ID_24 = 24;

  private static final int LAYOUT_ID_21 = 21;

  private static final int LAYOUT_ID_66 = 66;

  private static final int LAYOUT_ID_31 = 31;

  private static final int LAYOUT_ID_71 = 71;

  private static final int LAYOUT_ID_81 = 81;

  private static final int LAYOUT_ID_61 = 61;

  private static final int LAYOUT_ID_6 = 6;

  /**
   * Equals the local id that the table gives R.layout.e1s.
   */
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
   * Equals the id of the first table entry, R.layout.pfh, and is the lowest local id in use.
   */
  private static final int BASE_TYPE = 1;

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
   * Equals the id put for R.layout.xrc, one below the highest id.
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
   * The highest local id, given to R.layout.pnc in the last put. It matches the table's initial
   * capacity of 101 because the ids start at 1 and have no gaps.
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
   * Keys are R.layout resource ids and values are local ids. The capacity of 101 equals the number
   * of puts in the static block, so the array should not need to grow while it fills.
   * SparseIntArray.get returns 0 for a key it does not hold, and every local id here is 1 or more,
   * so a 0 result cannot be taken for a listed layout.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(101);

  static {
    // These puts run once, during class initialisation, before any code can read the map. The
    // local ids rise by one per put, from 1 here to 101 at the end, so each layout gets a distinct
    // id. SparseIntArray keeps its keys sorted and finds them by binary search, so the order of
    // the puts does not affect lookups. A repeated resource key would replace the earlier value
    // rather than add a second entry.
    layoutIdMap.put(R.layout.pfh, 1);
    // Values are written as literals, not as the constants above. Renumbering an entry here leaves
    // the matching constant as it was unless that constant is edited too.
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
    // R.layout.a8 gets 33, the same number as LAYOUT_ID_33. Short resource names are keyed like
    // any other.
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
    layoutIdMap.put(R.layout.xrc, 100);
    // Last entry: R.layout.pnc maps to 101. A layout added after it would take 102. The
    // constructor's capacity is only a starting size, so the table would still accept that entry
    // by growing.
    layoutIdMap.put(R.layout.pnc, 101);
  }
}
