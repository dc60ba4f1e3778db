/*
 * Stand-in for the kwad ad SDK's ad request report under its short name, which no registry serves: the
 * values that the request reports of com.kwad.sdk.commercial.d.d set on it (the step, the number of ads, the
 * request id and extra detail).
 */
package com.kwad.sdk.commercial.d;

public class b extends com.kwad.sdk.commercial.c.a {
    public String step;
    public int adNum;
    public String requestId;
    public String extra;

    public static b Cj() {
        return new b();
    }

    public b cF(String step) {
        this.step = step;
        return this;
    }

    public b cj(int adNum) {
        this.adNum = adNum;
        return this;
    }

    public b cG(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public b cH(String extra) {
        this.extra = extra;
        return this;
    }
}
