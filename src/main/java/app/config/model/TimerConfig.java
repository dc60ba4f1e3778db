package app.config.model;

/**
 * The "timer" scene of {@link MarketingScenes}: only the settings every scene shares ({@link BaseConfig}).
 */
public final class TimerConfig extends BaseConfig {
}
