/*
 * Stand-in for a data model of the kwad ad SDK's template views, which no registry serves: the reward page's
 * JS handlers hand it between the page's script and their listeners; no field of it is read here.
 */
package com.kwad.components.core.webview.tachikoma.data;

import com.kwad.sdk.core.response.base.ParsableModel;

public class TemplateData extends ParsableModel {
}
