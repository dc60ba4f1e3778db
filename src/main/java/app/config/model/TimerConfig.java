package app.config.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "timer" scene of {@link MarketingScenes}: the settings every scene shares ({@link BaseConfig}) and the
 * scene's own switch, styles, daily limit, time window and interval (read by the remote config's ResultMapper).
 */
public final class TimerConfig extends BaseConfig {
    @SerializedName("timer_on")
    private int timerOn = 1;
    @SerializedName("timer_super_on")
    private int timerSuperOn = 1;
    @SerializedName("timer_styles")
    private List<PageStyle> timerStyles;
    @SerializedName("timer_num_limit")
    private int timerNumLimit;
    @SerializedName("timer_begin_time")
    private String timerBeginTime;
    @SerializedName("timer_end_time")
    private String timerEndTime;
    @SerializedName("timer_interval")
    private int timerInterval;

    public final int getTimerOn() {
        return this.timerOn;
    }

    public final int getTimerSuperOn() {
        return this.timerSuperOn;
    }

    public final List<PageStyle> getTimerStyles() {
        return this.timerStyles;
    }

    public final int getTimerNumLimit() {
        return this.timerNumLimit;
    }

    public final String getTimerBeginTime() {
        return this.timerBeginTime;
    }

    public final String getTimerEndTime() {
        return this.timerEndTime;
    }

    public final int getTimerInterval() {
        return this.timerInterval;
    }
}
