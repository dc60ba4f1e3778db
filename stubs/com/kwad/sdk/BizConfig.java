/*
 * Stand-in for the kwad ad SDK's business name, which no registry serves: the app names none ("").
 */
package com.kwad.sdk;

public final class BizConfig {
    public static String biz = "";

    private BizConfig() {
    }
}
