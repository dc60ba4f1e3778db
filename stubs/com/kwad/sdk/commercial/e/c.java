/*
 * Stand-in for the kwad ad SDK's report of a scene's error under its short name, which no registry serves:
 * the values that com.kwad.sdk.commercial.e.a sets on it (the scene's error detail and message).
 */
package com.kwad.sdk.commercial.e;

public class c extends com.kwad.sdk.commercial.c.a {
    public String errorDetail;

    public static c Cl() {
        return new c();
    }

    public c cK(String errorDetail) {
        this.errorDetail = errorDetail;
        return this;
    }

    public c cL(String errorMsg) {
        setErrorMsg(errorMsg);
        return this;
    }
}
