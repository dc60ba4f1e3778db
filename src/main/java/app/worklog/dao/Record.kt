package app.worklog.dao

/** One entry of the work log, shown by its time. */
data class Record(val time: String)
