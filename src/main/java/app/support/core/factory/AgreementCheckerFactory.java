/*
 * Builds a new AgreementChecker on each create call, ignoring the passed Context, for callers of
 * ProviderFactory.
 */
package app.support.core.factory;

import android.content.Context;

import app.support.core.provider.ProviderFactory;
import app.ui.feature.agreement.AgreementChecker;

public class AgreementCheckerFactory implements ProviderFactory {
    @Override
    public Object create(Context context) {
        return new AgreementChecker();
    }
}
