package app.ads.player.control;

import app.executor.PriorityTask;

import java.util.List;

/*
 * Task that hands a list of items to the owning manager.
 */
public class VideoListRefreshTask extends PriorityTask {

    public final PreloadManager.ApplyTask task;
    public final List list;

    public VideoListRefreshTask(PreloadManager.ApplyTask task, List list) {
        this.task = task;
        this.list = list;
    }

    @Override
    public void run() {
        task.outer.applyItems(false, list);
    }
}
