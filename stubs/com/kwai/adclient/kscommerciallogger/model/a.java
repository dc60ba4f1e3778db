/*
 * Stand-in for the commercial logger's sub-business type under its short name (kscommerciallogger), which no
 * registry serves: only the value that the first commit names.
 */
package com.kwai.adclient.kscommerciallogger.model;

public final class a {
    public static final a aYv = new a();

    private a() {
    }
}
