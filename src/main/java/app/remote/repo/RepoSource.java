/*
 * Declares two suspend-style loads, one resuming with the current CacheState and one with a list
 * of WifiNetwork items.
 */
package app.remote.repo;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.cache.state.CacheState;
import app.cache.state.WifiNetwork;

public interface RepoSource {
    Object loadCurrentSettings(Continuation<? super CacheState> continuation);

    Object loadItems(Continuation<? super List<WifiNetwork>> continuation);

}
