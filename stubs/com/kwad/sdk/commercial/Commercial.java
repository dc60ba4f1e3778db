/*
 * Stand-in for the kwad ad SDK's commercial logger entry, which no registry serves: the SDK's log server is
 * not part of this app, so a report is built by its caller and then sent nowhere (it is only logged).
 */
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.d.c;

public final class Commercial {
    private Commercial() {
    }

    public static void report(CommercialMsg msg) {
        if (msg != null) {
            c.d("Commercial", "not sent (no log server): " + msg.category);
        }
    }
}
