/*
 * Stand-in for the kwad ad SDK's plug-in load spec (solder), which no registry serves: the class loader that a
 * plug-in's code is loaded under (anw, none: the loader's own) and the MD5 that each of its files must have (ant).
 */
package com.kwad.library.solder.lib.c;

import java.util.HashMap;
import java.util.Map;

public class a {
    public ClassLoader anw;
    public final Map<String, String> ant = new HashMap<>();
}
