/*
 * Stand-in for the kwad ad SDK's JSON model interface under its short name (the SDK's own parsers in
 * com/kwad/sdk/core/b/a take their models as b_2): a JsonModel, which every ParsableModel is.
 */
package com.kwad.sdk.core;

public interface b_2 extends JsonModel {
}
