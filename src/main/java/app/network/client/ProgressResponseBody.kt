package app.network.client

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

/**
 * 下载进度监听
 * [progressListener] 下载监听
 */
class ProgressResponseBody(private val responseBody: ResponseBody, private val progressListener: SpeedCallback) : ResponseBody() {
    private var bufferedSource: BufferedSource? = null

    /**
     * 设定自定义的source回调对象
     *
     * @param   source io
     * @return Value  [Source]
     */
    private fun wrapSource(source: Source): Source {
        return object : ForwardingSource(source) {
            var totalBytesRead = 0L
            var currentBytesCount = 0L
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                val fullLength = responseBody.contentLength()
                if (bytesRead == -1L) { // this source is exhausted
                    currentBytesCount = 0
                } else {
                    currentBytesCount = bytesRead
                }
                totalBytesRead += currentBytesCount
                progressListener.onProgress(currentBytesCount, totalBytesRead, fullLength)
                return bytesRead
            }
        }
    }

    override fun contentLength() = responseBody.contentLength()

    override fun contentType() = responseBody.contentType()

    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            bufferedSource = wrapSource(responseBody.source()).buffer()
        }
        return bufferedSource!!
    }



}
