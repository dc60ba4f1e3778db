/*
 * Stand-in for the kwad ad SDK's ad request under its short name, which no registry serves: what the request
 * asks for (its impression), whether the SDK's switch for it is on, and who hears its answer; rA() ends the build.
 */
package com.kwad.components.core.request.model.a;

import com.kwad.components.core.request.d;
import com.kwad.components.core.request.model.ImpInfo;

public class a_2 {
    public ImpInfo impInfo;
    public boolean enabled;
    public d listener;

    public a_2 e(ImpInfo impInfo) {
        this.impInfo = impInfo;
        return this;
    }

    public a_2 aK(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public a_2 a(d listener) {
        this.listener = listener;
        return this;
    }

    public a_2 rA() {
        return this;
    }
}
