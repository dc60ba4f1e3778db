package app.player.engine;

import java.util.List;

/**
 * Holds a list of pending runnables that can be emptied in place.
 */
public class TaskQueue {
    public List<Runnable> pendingTasks;
    public boolean dirty;

    public void clearPendingTasks() {
        List<Runnable> tasks = this.pendingTasks;
        // A null list stays null; only a non-empty list is cleared.
        if (tasks == null || tasks.isEmpty()) {
            return;
        }
        pendingTasks.clear();
    }
}
