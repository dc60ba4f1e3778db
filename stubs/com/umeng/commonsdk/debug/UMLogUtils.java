// Stand-in for the Umeng common SDK's debug helper (com.umeng.commonsdk.debug), which no registry serves.
package com.umeng.commonsdk.debug;

public final class UMLogUtils {
    private UMLogUtils() {
    }

    /** The Umeng debug help page for a keyword: the stand-in has no such page and hands the keyword back. */
    public static String makeUrl(String key) {
        return key == null ? "" : key;
    }
}
