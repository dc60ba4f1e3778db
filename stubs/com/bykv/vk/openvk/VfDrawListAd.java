// Stand-in for the Pangle "vf" ad SDK core (see TTVfSdk): the loaded ad type that its listeners name; no load here ever hands one out.
package com.bykv.vk.openvk;

public interface VfDrawListAd {
}
