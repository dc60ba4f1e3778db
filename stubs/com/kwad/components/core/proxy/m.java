/*
 * Stand-in for the kwad ad SDK's proxy page listener under its short name, which no registry serves: told when a
 * proxy page starts (a; d for any page object) and ends (b; c for any page object).
 */
package com.kwad.components.core.proxy;

public class m {
    public void a(f page) {
    }

    public void b(f page) {
    }

    public void c(Object page) {
    }

    public void d(Object page) {
    }
}
