/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: the optimization of a plug-in's
 * code: dex2oat first (DexInstaller), the runtime's own loading (DexVerifier) when that fails.
 */
package com.bytedance.pangle.dexopt;

public final class DexOptTask {
    private DexOptTask() {
    }

    public interface DexOptChecker {
        boolean optimize(String packageName, int version);
    }

    public static boolean optimize(String packageName, int version) {
        return new DexInstaller().optimize(packageName, version) || new DexVerifier().optimize(packageName, version);
    }
}
