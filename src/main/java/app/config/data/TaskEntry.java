/*
 * Plain holder pairing a task name and URL with a millisecond time and an int priority.
 */
package app.config.data;

public class TaskEntry {
    public String taskName;
    public long timeMillis;
    public String url;
    public int priority;

    public TaskEntry(String taskName, long timeMillis, String url, int priority) {
        this.taskName = taskName;
        this.timeMillis = timeMillis;
        this.url = url;
        this.priority = priority;
    }
}
