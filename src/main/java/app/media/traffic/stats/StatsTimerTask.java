/*
 * Timer task that asks the owning monitor's engine for its current rate on each tick.
 */
package app.media.traffic.stats;

import java.util.TimerTask;

// 统计定时任务
public class StatsTimerTask extends TimerTask {

    public final StatsMonitor owner;

    public StatsTimerTask(StatsMonitor owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.engine.getRate();
    }
}
