/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: its pair of values.
 */
package com.bytedance.pangle.util;

public final class Pair2<F, S> {
    public final F first;
    public final S second;

    public Pair2(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
