/*
 * Plain holder of a key, ratio and threshold; only key has a constructor default.
 */
package com.kwad.sdk.commercial.model;

import com.text.decode.StringDecoder;

public class ReportParams {
    public String key;

    public double ratio;

    public double threshold;

    public ReportParams() {
        this.key = StringDecoder.decode(new byte[]{}, 52);
    }
}
