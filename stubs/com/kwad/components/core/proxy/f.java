/*
 * Stand-in for the kwad ad SDK's proxy page under its short name, which no registry serves: a page that the SDK
 * opens for an ad (its lifecycle is told through l to each m).
 */
package com.kwad.components.core.proxy;

public class f {
}
