/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: the names of its folders.
 */
package com.bytedance.pangle;

public final class PathConstants {
    public static final String ROOT_DIR = "plugins";
    public static final String EXTERNAL_DIR = "plugins_download";
    public static final String INTERNAL_DIR = "plugins_internal";

    private PathConstants() {
    }
}
