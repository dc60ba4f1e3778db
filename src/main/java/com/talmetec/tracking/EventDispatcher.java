/*
 * Accepts events from any thread; each Event carries one immutable, nullable string value set once
 * in its constructor.
 */
package com.talmetec.tracking;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface EventDispatcher {

    @AnyThread
    void onEvent(@NonNull Event event);

    final class Event {
        @Nullable
        public final String value;

        public Event(@Nullable String value) {
            this.value = value;
        }
    }

}
