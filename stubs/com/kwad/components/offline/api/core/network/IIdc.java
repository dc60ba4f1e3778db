/*
 * Stand-in for the kwad ad SDK's host lookup interface of its offline components, which no registry serves:
 * the host that an API name is sent to.
 */
package com.kwad.components.offline.api.core.network;

public interface IIdc {
    String hostForAPI(String apiName);
}
