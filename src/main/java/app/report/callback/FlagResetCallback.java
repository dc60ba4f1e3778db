package app.report.callback;

import androidx.annotation.Nullable;

import app.cache.live.SettingsManager;
import model.ObjectModel;

/** Ends a session renewal: keeps the new session, then lets the next expired answer renew again. */
public class FlagResetCallback implements ResultCallback {
    @Override
    public void onSuccess(Object data) {
        SettingsManager.getInstance().saveConfig((ObjectModel) data);
        StateFlags.flag.set(false);
    }

    @Override
    public void onError(int code, String message, @Nullable Object data) {
        StateFlags.flag.set(false);
    }
}
