/*
 * Keeps a single Application reference in a public, mutable static field.
 */
package app.binding.application;

import android.app.Application;

public final class AppHolder {
    public static Application application;
}
