package app.ads.core.api.model

/** The ad event types that AdEventReporter records and counts (one counter each, by ordinal). */
enum class Logger3 {
    show,
    loaded,
    visible,
    complete,
    click,
    close,
    skip,
    finish
}
