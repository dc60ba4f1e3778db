/*
 * Stand-in for the kwad ad SDK's plug-in folder names (solder), which no registry serves: a plug-in's files go
 * into a folder named after its id (yK), unzipped first into a temporary one beside it (yL).
 */
package com.kwad.library.solder.lib.c;

public class b {
    private final String id;

    public b(String id) {
        this.id = id;
    }

    public String yK() {
        return id + "_lib";
    }

    public String yL() {
        return id + "_tmp";
    }
}
