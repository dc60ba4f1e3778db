/*
 * Keeps an app-level fragment, a current fragment and a token for the whole process, reached
 * through the singleton instance. Each getter returns null until its matching setter has run.
 */
package app.session;

import android.annotation.SuppressLint;

import app.dialog.binding.BaseDialogFragment;

public final class SessionHolder {

    /**
     * The setters write through this to static fields. Each value is therefore shared by every
     * reference and replaced by the latest call.
     */
    @SuppressLint("StaticFieldLeak")
    private static BaseDialogFragment appContext;

    @SuppressLint("StaticFieldLeak")
    private static BaseDialogFragment currentContext;

    private static String token;

    public static final SessionHolder instance = new SessionHolder();

    private SessionHolder() {
    }

    public void setAppContext(BaseDialogFragment baseDialogFragment){
        this.appContext = baseDialogFragment;
    }

    public void setCurrentContext(BaseDialogFragment baseDialogFragment){
        this.currentContext = baseDialogFragment;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public BaseDialogFragment getAppContext() {
        return this.appContext;
    }

    public BaseDialogFragment getCurrentContext() {
        return this.currentContext;
    }

    public String getToken() {
        return token;
    }
}
