// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// the signed-in user handed to the widget factory.
package com.bytedance.sdk.dp;

public class DPUser {
    private long userId;

    public long getUserId() {
        return userId;
    }


    @Override
    public String toString() {
        return "DPUser{userId=" + userId + "}";
    }
}
