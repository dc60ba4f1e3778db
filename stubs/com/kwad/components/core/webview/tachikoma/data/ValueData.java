/*
 * Stand-in for a data model of the kwad ad SDK's template views, which no registry serves: the value that
 * the reward page's ValueJsHandler answers the page's script with.
 */
package com.kwad.components.core.webview.tachikoma.data;

import com.kwad.sdk.core.response.base.ParsableModel;

public class ValueData extends ParsableModel {
    public int value;
}
