/*
 * Registers this memberless RouterApi implementation as a DRouter service with cache set to 2.
 */
package app.router.service;

import com.didi.drouter.annotation.Service;

import app.core.binding.module.router.RouterApi;

@Service(function = RouterApi.class, cache = 2)
public final class RouterService implements RouterApi {
}
