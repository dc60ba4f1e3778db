// Stand-in for the Pangle ad SDK core, which no registry serves: a receiver of the bridge's calls, by code with its values.
package com.bykv.vk.openvk.api.proto;

public interface Caller {
    <T> T call(int code, ValueSet values, Class<T> type);
}
