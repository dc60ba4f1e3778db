/*
 * Stand-in for a class of the kwad ad SDK, which no registry serves: only its nested model that a parser
 * of com/kwad/sdk/core/b/a reads and writes.
 */
package com.kwad.sdk.core.adlog;

import com.kwad.sdk.core.response.base.ParsableModel;

public final class a_2 {
    /** Read and written by the SDK's parser ce (com/kwad/sdk/core/b/a). */
    public static class a extends ParsableModel {
        public String templateId;
        public String asB;
        public int asC;
        public int asD;
        public int asE;
        public int asF;
        public int asG;
        public int asI;
        public int asJ;
        public int asK;
    }
}
