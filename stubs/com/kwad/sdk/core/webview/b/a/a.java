/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: a nested model that a parser of com/kwad/sdk/core/b/a creates; no parser of it stands in the first commit, so it reads and writes no fields.
 */
package com.kwad.sdk.core.webview.b.a;

import com.kwad.sdk.core.response.base.ParsableModel;

public class a extends ParsableModel {
}
