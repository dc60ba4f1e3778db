/*
 * Stand-in for the kwad ad SDK's report of an ad page's steps under its short name, which no registry serves:
 * the values that com.kwad.sdk.commercial.f.a sets on it (the step and its detail).
 */
package com.kwad.sdk.commercial.f;

public class b extends com.kwad.sdk.commercial.c.a {
    public int step;
    public String detail;

    public static b Cm() {
        return new b();
    }

    public b ck(int step) {
        this.step = step;
        return this;
    }

    public b cM(String detail) {
        this.detail = detail;
        return this;
    }
}
