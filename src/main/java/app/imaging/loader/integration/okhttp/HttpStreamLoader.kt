package app.imaging.loader.integration.okhttp

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.util.ContentLengthInputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException
import java.io.InputStream

/** Loads remote images ([GlideUrl]) as streams through an OkHttp client. */
class HttpStreamLoader(private val client: Call.Factory) : ModelLoader<GlideUrl, InputStream> {

    override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream> =
        ModelLoader.LoadData(model, StreamFetcher(client, model))

    override fun handles(model: GlideUrl): Boolean = true

    class Factory(private val client: OkHttpClient) : ModelLoaderFactory<GlideUrl, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> = HttpStreamLoader(client)

        override fun teardown() {
        }
    }

    private class StreamFetcher(private val client: Call.Factory, private val url: GlideUrl) : DataFetcher<InputStream>, Callback {
        private var stream: InputStream? = null
        private var body: ResponseBody? = null
        private var callback: DataFetcher.DataCallback<in InputStream>? = null
        @Volatile
        private var call: Call? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            val builder = Request.Builder().url(url.toStringUrl())
            for ((key, value) in url.headers) {
                builder.addHeader(key, value)
            }
            this.callback = callback
            val newCall = client.newCall(builder.build())
            call = newCall
            newCall.enqueue(this)
        }

        override fun onFailure(call: Call, e: IOException) {
            callback?.onLoadFailed(e)
        }

        override fun onResponse(call: Call, response: Response) {
            val responseBody = response.body
            body = responseBody
            if (response.isSuccessful && responseBody != null) {
                val contentLength = responseBody.contentLength()
                stream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength)
                callback?.onDataReady(stream)
            } else {
                callback?.onLoadFailed(HttpException(response.message, response.code))
            }
        }

        override fun cleanup() {
            try {
                stream?.close()
            } catch (e: IOException) {
            }
            body?.close()
            callback = null
        }

        override fun cancel() {
            call?.cancel()
        }

        override fun getDataClass(): Class<InputStream> = InputStream::class.java

        override fun getDataSource(): DataSource = DataSource.REMOTE
    }
}
