/*
 * Stand-in for the kwad ad SDK's plug-in loader errors, which no registry serves: a plug-in's load failure,
 * with its code (and its cause).
 */
package com.kwad.library.solder.lib.ext;

public final class PluginError {
    private PluginError() {
    }

    public static class LoadError extends Exception {
        private final int code;

        public LoadError(String message, int code) {
            super(message);
            this.code = code;
        }

        public LoadError(Throwable cause, int code) {
            super(cause);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
