/*
 * Holds the global debug switch and a helper that runs a value through a text-building routine.
 */
package app.util3;

import app.files.TextBuilders;

public class DebugConfig {

    public static volatile boolean enabled = false;

    public static String resolve(String value) {
        StringBuilder builder = new StringBuilder();
        return TextBuilders.appendStringPlain(new byte[]{}, 250, builder, value);
    }
}
