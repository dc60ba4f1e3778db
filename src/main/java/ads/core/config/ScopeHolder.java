/*
 * Contract for supplying a coroutine scope, plus a setter for an enabled flag.
 */
package ads.core.config;

import kotlinx.coroutines.CoroutineScope;

public interface ScopeHolder {

    /**
     * 返回一个coroutine scope
     */
    CoroutineScope getScope();

    void setEnabled(boolean enabled);

}
