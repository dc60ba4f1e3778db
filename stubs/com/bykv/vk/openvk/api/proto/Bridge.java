// Stand-in for the Pangle ad SDK core, which no registry serves: the two-way bridge between the SDK's core and the app (a call by code with its values; the bridge's own values).
package com.bykv.vk.openvk.api.proto;

public interface Bridge extends Caller {
    ValueSet values();
}
