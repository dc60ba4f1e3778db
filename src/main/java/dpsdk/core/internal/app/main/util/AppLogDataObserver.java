package dpsdk.core.internal.app.main.util;

/**
 * The observer that the content SDK's init hands to applog (AppLog.addDataObserver) while applog has no header yet.
 * The applog stand-in registers no device, so it never hears from applog.
 */
public class AppLogDataObserver {
}
