/*
 * Stand-in for a class of the kwad ad SDK, which no registry serves: only its nested model that a parser
 * of com/kwad/sdk/core/b/a reads and writes.
 */
package com.kwad.sdk.core.adlog;

import com.kwad.sdk.core.response.base.ParsableModel;

public final class c_2 {
    /** Read and written by the SDK's parser ds (com/kwad/sdk/core/b/a). */
    public static class a extends ParsableModel {
        public int code;
        public String msg;
    }
}
