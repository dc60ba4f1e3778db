/*
 * Stand-in for the kwad ad SDK's ad log parameters, which no registry serves: the values that a click's log
 * carries, as the JS handlers fill them.
 */
package com.kwad.sdk.core.adlog.model;

public class AdLogParams {
    public long playDuration;

    public AdLogParams setPlayDuration(long playDuration) {
        this.playDuration = playDuration;
        return this;
    }
}
