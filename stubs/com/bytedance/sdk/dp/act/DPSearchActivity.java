// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp), which no registry serves:
// the search page: a plain activity; its static fields hold the query the next page is to show.
package com.bytedance.sdk.dp.act;

import android.app.Activity;

import java.util.Map;

public class DPSearchActivity extends Activity {
    public static String oO0o0ooo;
    public static long oOooOOoo;
    public static Map<String, Object> o000o0O;

    public static void ooOo0ooo(String query, String codeId, String mode, long groupId, String hint, String from,
                                String scene, String action, String category, String type, Map<String, Object> extra) {
        oO0o0ooo = query;
        oOooOOoo = groupId;
        o000o0O = extra;
    }
}
