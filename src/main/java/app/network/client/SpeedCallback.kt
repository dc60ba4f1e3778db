package app.network.client

/** Listener of a download measured for speed: progress of the bytes read, then the end. */
interface SpeedCallback {
    /** [currentBytes] read just now, [totalBytes] read so far, of [contentLength] (-1 when unknown). */
    fun onProgress(currentBytes: Long, totalBytes: Long, contentLength: Long)

    fun onSuccess(success: Boolean)

    fun onFailed(error: Throwable)

    fun onClose()
}
