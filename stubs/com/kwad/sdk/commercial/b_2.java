/*
 * Stand-in for the kwad ad SDK's commercial logger entry under its short name, which no registry serves:
 * it hands each report on to Commercial.report.
 */
package com.kwad.sdk.commercial;

public final class b_2 {
    private b_2() {
    }

    public static void d(c_2 msg) {
        Commercial.report(msg);
    }
}
