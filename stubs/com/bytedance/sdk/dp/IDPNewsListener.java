// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// the news widget's listener; every callback does nothing unless overridden.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPNewsListener {
    public void onDPRefreshFinish() {
    }

    public void onDPNewsItemClick(Map<String, Object> map) {
    }

    public void onDPNewsLike(Map<String, Object> map, IDPNativeData news) {
    }

    public void onDPNewsFavor(Map<String, Object> map, IDPNativeData news) {
    }

    public void onDPRelatedNewsClick(Map<String, Object> map) {
    }

    public void onDPNewsDetailEnter(Map<String, Object> map) {
    }

    public void onDPNewsDetailLoad() {
    }

    public void onDPNewsDetailExit(Map<String, Object> map) {
    }

    public void onDPNewsDetailExitOnce(Map<String, Object> map) {
    }

    public void onDPNewsScrollTop(Map<String, Object> map) {
    }

    public void onDPNewsOtherA(Map<String, Object> map) {
    }

    public void onDPNewsOtherC(Map<String, Object> map) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPRequestStart(Map<String, Object> map) {
    }

    public void onDPRequestSuccess(java.util.List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }

    public void onDPRefreshStart() {
    }

    /** The ids (Long) of the given news items to take out of the list; none by default. */
    public java.util.List<Long> onDPNewsFilter(java.util.List<Map<String, Object>> list) {
        return null;
    }
}
