package app.config.model;

/**
 * The "electric" scene of {@link MarketingScenes}: only the settings every scene shares ({@link BaseConfig}).
 */
public final class PopConfig extends BaseConfig {
}
