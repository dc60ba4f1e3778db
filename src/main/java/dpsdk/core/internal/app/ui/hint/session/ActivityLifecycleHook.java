package dpsdk.core.internal.app.ui.hint.session;

/** The hook that the content SDK's init hands to the session manager (app.ui.hint.SessionManager.activityHook). */
public class ActivityLifecycleHook {
}
