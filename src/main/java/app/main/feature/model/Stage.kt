package app.main.feature.model

/** Stages of a task screen, in the order they are passed. */
enum class Stage {
    IDLE,
    SCANNING,
    SELECTING,
    PROCESSING,
    FINISHED,
}
