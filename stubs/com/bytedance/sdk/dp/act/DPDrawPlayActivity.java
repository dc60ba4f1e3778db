// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp), which no registry serves:
// the draw-video page: a plain activity; its static fields hold what the next page is to show.
package com.bytedance.sdk.dp.act;

import android.app.Activity;

import java.util.Map;

public class DPDrawPlayActivity extends Activity {
    public static Object ooOo0ooo;
    public static String oo00oOOO;
    public static String ooOoooO;
    public static int O000O;
    public static String oOoOOO00;
    public static Object oO0o0OOo;
    public static Object o0oOO;
    public static float oOO0o0OO;
    public static Map<String, Object> oOooOOoo;

    public static void oo0oooO(Object item, String drawAdCodeId, String drawNativeAdCodeId, String scene, Object listener, Object adListener, float reportTopPadding, Map<String, Object> extra) {
        ooOo0ooo = item;
        oo00oOOO = drawAdCodeId;
        ooOoooO = drawNativeAdCodeId;
        oOoOOO00 = scene;
        oO0o0OOo = listener;
        o0oOO = adListener;
        oOO0o0OO = reportTopPadding;
        oOooOOoo = extra;
    }

    public static void oOo00Ooo(Object item, String drawAdCodeId, String drawNativeAdCodeId, String scene, Object listener, Object adListener) {
        oo0oooO(item, drawAdCodeId, drawNativeAdCodeId, scene, listener, adListener, 0F, null);
    }

    public static void ooOo0ooo(Object item, String drawAdCodeId, String drawNativeAdCodeId, String scene, Object listener, Object adListener) {
        oo0oooO(item, drawAdCodeId, drawNativeAdCodeId, scene, listener, adListener, 0F, null);
    }

    public static void oo00oOOO(Object item, String drawAdCodeId, String drawNativeAdCodeId, String scene, Object listener, Object adListener) {
        oo0oooO(item, drawAdCodeId, drawNativeAdCodeId, scene, listener, adListener, 0F, null);
    }
}
