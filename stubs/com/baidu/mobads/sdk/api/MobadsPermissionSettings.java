// Stand-in for the Baidu mobads SDK core, which no registry serves: the permission switches, kept as plain flags.
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {
    private static boolean readDeviceID;
    private static boolean appList;
    private static boolean location;
    private static boolean storage;

    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceID = allowed;
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }

    public static void setPermissionLocation(boolean allowed) {
        location = allowed;
    }

    public static void setPermissionStorage(boolean allowed) {
        storage = allowed;
    }

    public static boolean getPermissionReadDeviceID() {
        return readDeviceID;
    }

    public static boolean getPermissionAppList() {
        return appList;
    }

    public static boolean getPermissionLocation() {
        return location;
    }

    public static boolean getPermissionStorage() {
        return storage;
    }
}
