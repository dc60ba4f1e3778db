// Stand-in for the Pangle ad SDK core, which no registry serves: the indexed values that the SDK and the app hand each other through a Bridge.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    int intValue(int key);

    boolean booleanValue(int key);

    <T> T objectValue(int key, Class<T> type);
}
