/*
 * Adapts entries inside zip archives to the Glide image library: the loader accepts every
 * AppIconKey and gives each load a ZipFetcher. The fetcher opens the archive at the key's
 * packageName path, finds the entry named by sourcePath and hands that entry's stream to Glide.
 * Each failed step logs and reports failure, then returns. The archive and stream stay open until
 * Glide calls cleanup, which closes both.
 */
package app.icon.model

import android.content.res.Resources
import app.decode.Base64Decryptor
import app.files.TextBuilders
import com.text.codec.StringDecoder
import com.bumptech.glide.Priority as AppHolder
import com.bumptech.glide.signature.ObjectKey
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.MultiModelLoaderFactory as AdLoaderBase
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import java.io.File
import java.io.InputStream
import java.util.zip.ZipFile

internal class ZipStreamLoader : ModelLoader<AppIconKey, InputStream> {

    /**
     * Glide sends every AppIconKey to this loader; a bad key fails later, in loadData.
     */
    override fun handles(model: AppIconKey): Boolean = true

    override fun buildLoadData(
        model: AppIconKey, width: Int, height: Int, options: Options
    ): ModelLoader.LoadData<InputStream> {
        // The key wraps the model, so Glide's cache treats two models as the same item whenever
        // their equals and hashCode match.
        return ModelLoader.LoadData(ObjectKey(model), ZipFetcher(model))
    }

    /**
     * Each build call returns a new stateless loader, so teardown has nothing to release.
     */
    class Factory : ModelLoaderFactory<AppIconKey, InputStream> {
        override fun build(multiFactory: AdLoaderBase): ModelLoader<AppIconKey, InputStream> {
            return ZipStreamLoader()
        }

        override fun teardown() {

        }
    }

    companion object {
        @JvmField
        val logTag: String = Base64Decryptor.decrypt(byteArrayOf(), 42)
    }

    /** Streams a single entry out of the zip archive named by the model. */
    class ZipFetcher(private val model: AppIconKey) : DataFetcher<InputStream> {
        /**
         * Both fields stay set after loadData returns, because the stream reads from the open
         * archive and must stay usable until Glide calls cleanup.
         */
        private var zipFile: ZipFile? = null
        private var stream: InputStream? = null

        override fun loadData(priority: AppHolder, callback: DataFetcher.DataCallback<in InputStream>) {
            // The packageName value is opened directly as the archive's file path.
            val file = try {
                ZipFile(File(model.packageName))
            } catch (e: Exception) {
                if (Logger2.isLoggable(StringDecoder.decode(byteArrayOf(), 25), 3)) {
                    Logger2.log(StringDecoder.decode(byteArrayOf(), 175), StringDecoder.decode(byteArrayOf(), 166), e)
                }
                callback.onLoadFailed(e)
                return
            }
            // This is stored before the entry lookup, so if a later step fails, cleanup still
            // closes the open archive.
            zipFile = file

            val entry = try {
                file.getEntry(model.sourcePath)
            } catch (e: Exception) {
                if (Logger2.isLoggable(Base64Decryptor.decrypt(byteArrayOf(), 55), 3)) {
                    Logger2.log(
                        StringDecoder.decode(byteArrayOf(), 187),
                        StringDecoder.decode(byteArrayOf(), 80) + model.sourcePath + Base64Decryptor.decrypt(byteArrayOf(), 34),
                        e,
                    )
                }
                callback.onLoadFailed(e)
                return
            }

            // getEntry returns null when no entry has that name, so this case is reported as a
            // Resources.NotFoundException rather than an I/O error.
            if (entry == null) {
                val builder = StringBuilder()
                    .append(Base64Decryptor.decrypt(byteArrayOf(), 90)).append(model.sourcePath)
                val message = TextBuilders.appendDecodedOnly(byteArrayOf(), 229, builder)
                if (Logger2.isLoggable(StringDecoder.decode(byteArrayOf(), 238), 3)) {
                    Logger2.logMessage(StringDecoder.decode(byteArrayOf(), 225), message)
                }
                callback.onLoadFailed(Resources.NotFoundException(message))
                return
            }

            val inputStream = try {
                file.getInputStream(entry)
            } catch (e: Exception) {
                if (Logger2.isLoggable(StringDecoder.decode(byteArrayOf(), 127), 3)) {
                    Logger2.log(
                        Base64Decryptor.decrypt(byteArrayOf(), 123),
                        Base64Decryptor.decrypt(byteArrayOf(), 141) + model.sourcePath + StringDecoder.decode(byteArrayOf(), 95),
                        e,
                    )
                }
                callback.onLoadFailed(e)
                return
            }
            // This is saved so that cleanup closes it, with the archive, after Glide has consumed
            // the data.
            stream = inputStream
            callback.onDataReady(inputStream)
        }

        /**
         * Each close has its own try, so an error closing the stream still lets the archive close;
         * a field that was never set is skipped.
         */
        override fun cleanup() {
            try {
                stream?.close()
            } catch (e: Exception) {
            }
            try {
                zipFile?.close()
            } catch (e: Exception) {
            }
        }

        /**
         * A load already under way runs to completion.
         */
        override fun cancel() {

        }

        override fun getDataClass(): Class<InputStream> = InputStream::class.java

        /**
         * LOCAL tells Glide the bytes came from on-device storage rather than the network.
         */
        override fun getDataSource(): DataSource = DataSource.LOCAL
    }
}
