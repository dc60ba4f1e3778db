// Stand-in for the Pangle ad SDK core, which no registry serves: a listener of the SDK's events, by code.
package com.bykv.vk.openvk.api.proto;

public interface EventListener {
    void onEvent(int code, ValueSet values);
}
