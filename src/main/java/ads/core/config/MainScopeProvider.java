/*
 * ScopeHolder whose getScope creates a new main-dispatcher scope on every call, and whose
 * setEnabled ignores its argument.
 */
package ads.core.config;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class MainScopeProvider implements ScopeHolder {
    @Override
    public CoroutineScope getScope() {
        return CoroutineScopeKt.MainScope();
    }

    @Override
    public void setEnabled(final boolean enabled) {

    }

}
