package app.sdk.ads.api.config

/** The kind of a slot load's report. */
enum class ReportKind {
    FAILED
}
