// Stand-in for the Pangle (CSJ) ad SDK core, which no registry serves: the core's side of its host bridge (c): the caller of
// each of the core's services, by type. The core that would set it is not here.
package com.bytedance.sdk.openadsdk.bridge;

import com.bykv.vk.openvk.api.proto.Caller;

public interface b {
    Caller a(int type);
}
