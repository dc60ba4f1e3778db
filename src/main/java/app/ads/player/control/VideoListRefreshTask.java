package app.ads.player.control;

import app.executor.PriorityTask;

import java.util.List;

/*
 * Task that hands a list of items to the owning manager.
 */
public class VideoListRefreshTask extends PriorityTask {

    public final VideoListManager task;
    public final List list;

    public VideoListRefreshTask(VideoListManager task, List list) {
        this.task = task;
        this.list = list;
    }

    @Override
    public void run() {
        task.applyItems(false, list);
    }
}
