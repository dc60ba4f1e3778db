// Stand-in for the Baidu mobads SDK core, which no registry serves: a feed ad request's parameters (none are set here).
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    public static class Builder {
        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
