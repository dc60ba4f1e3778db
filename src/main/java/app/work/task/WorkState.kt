package app.work.task

/** A periodic worker's last run as WorkScheduler saves it: when it ran, and whether it succeeded. */
data class WorkState(val requestedAt: Long, val isExpedited: Boolean)
