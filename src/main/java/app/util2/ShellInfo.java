package app.util2;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/** Facts about the system, read from its build properties. */
public final class ShellInfo {

    /** The system name that a command's output is matched against; the first commit holds no value for it. */
    public static CharSequence sourceLabel = "";

    /** The output of the last command that {@link CommandTask} ran, or null before one has run. */
    private static volatile String cachedValue;

    /** The output of the last command run, so that it is read once. */
    public static String readCachedValue() {
        return cachedValue;
    }

    /** Runs a shell command and answers its first line of output, which it also keeps for {@link #readCachedValue()}. */
    public static final class CommandTask implements Callable<String> {
        private final String command;

        public CommandTask(String command) {
            this.command = command;
        }

        @Override
        public String call() throws Exception {
            Process process = Runtime.getRuntime().exec(command);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line = reader.readLine();
                String value = line != null ? line.trim() : "";
                cachedValue = value;
                return value;
            } finally {
                process.destroy();
            }
        }
    }

    /** Whether the system runs MIUI (it names its UI version in ro.miui.ui.version.name). */
    public static boolean isAvailable() {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            return !TextUtils.isEmpty((String) get.invoke(null, "ro.miui.ui.version.name"));
        } catch (Throwable e) {
            return false;
        }
    }
}
