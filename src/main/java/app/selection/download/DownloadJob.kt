package app.selection.download

import app.download.queue.BatchRunner
import app.selection.Job2

/** Builds the job that empties the recycle bin of the items kept there longer than a week. */
class DownloadJob {
    fun build(): Job2 = BatchRunner()
}
