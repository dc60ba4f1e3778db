/*
 * Builds a new AgreementDialog on each create call, ignoring the passed Context, for callers of
 * ProviderFactory.
 */
package app.support.core.factory;

import android.content.Context;

import app.databinding.mapper.AgreementDialog;
import app.support.core.provider.ProviderFactory;

public class AgreementDialogFactory implements ProviderFactory {
    @Override
    public Object create(Context context) {
        return new AgreementDialog();
    }
}
