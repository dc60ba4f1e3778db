/*
 * Wraps MediaStore video access behind the CursorMapper interface. queryPage runs one sorted,
 * optionally filtered query over the video collection and turns each row into a MediaItem through
 * mapCursor, using the projection from getColumns. processItems deletes one row by id and reports
 * the outcome through a DeleteResult callback, starting the system consent flow when needed.
 * removeItem copies a file into the DCIM directory, inserts a row built by buildContentValues,
 * then asks the media scanner to index the copy. The class keeps no instance state, and the
 * scoped-storage and legacy paths both hinge on the same SDK check.
 */
package app.data.query

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import app.decode.Base64Decryptor
import app.media.model.ConnectionInfo
import app.media.model.DeleteResult
import app.media.model.MediaItem
import app.network.util.FileUtils
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import com.t.n.StringDecoder
import java.io.File

/**
 * Handles video-related MediaStore operations
 */
class VideoStore : CursorMapper<MediaItem> {

    /**
     * From Q onward the collection URI is tied to a named volume via getContentUri; on older
     * releases the fixed external content URI is used.
     */
    private fun getVideoContentUri(): Uri {
        return if (isScopedStorageAvailable()) {
            MediaStore.Video.Media.getContentUri(StringDecoder.decode(byteArrayOf(), 246))
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
    }

    /**
     * Both getContentUri(String) and RecoverableSecurityException exist only from API 29, so this
     * check guards each use of them.
     */
    private fun isScopedStorageAvailable(): Boolean {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q
    }

    /**
     * Builds the row that removeItem inserts: the file name goes under two keys, captureTime under
     * three, followed by the absolute path and the length in bytes.
     */
    private fun buildContentValues(context: Context, file: File, captureTime: Long): ContentValues {
        return ContentValues().apply {
            put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 31), file.name)
            put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 138), file.name)
            put(StringDecoder.decode(byteArrayOf(), 24), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 56))
            put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 88), captureTime)
            put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 149), captureTime)
            put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 248), captureTime)
            put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 13), file.absolutePath)
            put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 56), file.length())
        }
    }

    /**
     * Returns the number of rows deleted, or 0 when subtitle2 is null or empty or when the delete
     * throws. Once subtitle2 is set, itemId2 must be non-null, or the !! throws before the try.
     * For example, itemId2 = 42 targets the collection URI with /42 appended.
     */
    override fun processItems(context: Context, item: MediaItem, onResult: ((DeleteResult) -> Unit)?): Int {
        if (item.subtitle2.isNullOrEmpty()) return 0

        val contentResolver = context.contentResolver
        val videoUri = getVideoContentUri()
        val itemUri = ContentUris.withAppendedId(videoUri, item.itemId2!!)

        var deleted = 0
        try {
            deleted = contentResolver.delete(itemUri, null, null)
            Logger2.log(StringDecoder.decode(byteArrayOf(), 152), StringDecoder.decode(byteArrayOf(), 21) + item.subtitle2)
        } catch (e: Exception) {
            // The consent dialog can only be launched from an Activity, so with any other Context
            // this branch fires no callback. The calling Activity receives request code 100 in its
            // result.
            if (isScopedStorageAvailable() && e is RecoverableSecurityException) {
                // Ask the user to grant access to the item owned by another app
                if (context is Activity) {
                    context.startIntentSenderForResult(
                        e.userAction.actionIntent.intentSender,
                        100,
                        null, 0, 0, 0, null
                    )
                    onResult?.invoke(DeleteResult.PERMISSION_REQUIRED)
                }
            } else {
                onResult?.invoke(DeleteResult.DELETED)
            }
            Logger2.log(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 150), StringDecoder.decode(byteArrayOf(), 38) + item.subtitle2)
            return 0
        }
        // Reached only when delete returned without throwing, with deleted holding the row count
        // it returned.
        onResult?.invoke(DeleteResult.DELETED)
        return deleted
    }

    /**
     * Video rows are never loaded as ConnectionInfo, so the result is always null.
     */
    override fun loadAll(context: Context): List<ConnectionInfo>? = null

    /**
     * Exceptions from the query or from mapping are logged and swallowed, so the caller gets
     * whatever rows were collected up to that point, possibly an empty list.
     */
    override fun queryPage(context: Context, type: String, offset: Int, pageSize: Int): List<MediaItem> {
        val result = mutableListOf<MediaItem>()
        val contentResolver = context.applicationContext.contentResolver

        val selection: String?
        val selectionArgs: Array<String>?
        if (type != Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 118)) {
            selection = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 239)
            selectionArgs = arrayOf(type)
        } else {
            selection = null
            selectionArgs = null
        }

        val projection = getColumns()
        val sortOrder = StringDecoder.decode(byteArrayOf(), 181)
        val videoUri = getVideoContentUri()

        try {
            val cursor = contentResolver.query(videoUri, projection, selection, selectionArgs, sortOrder)
            cursor?.use {
                it.moveToFirst()
                do {
                    val item = mapCursor(context, it)
                    // A row is kept only if either path flag is true and position2 is positive.
                    // For example, position2 = 0 drops the row even when the path flags match.
                    if (item != null && (item.isRemotePath || item.isLocalPath) && item.position2 > 0) {
                        result.add(item)
                    }
                } while (it.moveToNext())
                if (!it.isClosed) {
                    it.close()
                }
            }
        } catch (e: Exception) {
            Logger2.log(StringDecoder.decode(byteArrayOf(), 75), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 115) + e.message)
        }
        return result
    }

    /**
     * Each column is looked up by name, so each name must appear in the projection from
     * getColumns. When a name is absent, getColumnIndex gives -1 and the getter throws, which
     * queryPage then catches.
     */
    override fun mapCursor(context: Context, cursor: Cursor): MediaItem {
        val videoId = cursor.getLong(cursor.getColumnIndex(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 1)))
        val videoPath = cursor.getString(cursor.getColumnIndex(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 211)))
        val displayName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 25)))
        val album = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 238)))
        val artist = cursor.getString(cursor.getColumnIndex(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 152)))
        val videoDuration = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 125)))
        val videoDurationInLong = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 30)))
        val videoThumbnail = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 248)))

        return MediaItem(
            itemId2 = videoId,
            subtitle2 = videoPath,
            subtitle = displayName,
            position = videoDurationInLong,
            caption = videoDuration,
            position2 = videoThumbnail,
            desc = album,
            title = artist
        )
    }

    /**
     * Copies filePath into the DCIM directory under its own file name, registers the copy in
     * MediaStore, and returns true whether or not insert gave back a URI.
     */
    override fun removeItem(context: Context, filePath: String): Boolean {
        val contentResolver = context.contentResolver
        val file = File(FileUtils.getDcimDirectory() + "/" + FileUtils.getFileName(filePath))
        val fileUri = file.absolutePath
        FileUtils.copyFile(filePath, fileUri)

        val contentValues = buildContentValues(context, file, System.currentTimeMillis())
        val uri = contentResolver.insert(getVideoContentUri(), contentValues)
        Logger2.log(StringDecoder.decode(byteArrayOf(), 239), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 29) + uri)

        // The empty MIME array leaves type detection to the scanner. Its callback goes to
        // onScanCompleted, which does nothing.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(file.path),
            arrayOf<String>()
        ) { path, scannedUri -> onScanCompleted(path, scannedUri) }
        return true
    }

    /**
     * A new array is built on every call. Order does not matter to mapCursor, which looks up
     * columns by name.
     */
    override fun getColumns(): Array<String> {
        return mutableListOf<String>().apply {
            add(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 157))
            add(StringDecoder.decode(byteArrayOf(), 226))
            add(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 58))
            add(StringDecoder.decode(byteArrayOf(), 234))
            add(StringDecoder.decode(byteArrayOf(), 221))
            add(StringDecoder.decode(byteArrayOf(), 253))
            add(StringDecoder.decode(byteArrayOf(), 52))
            add(StringDecoder.decode(byteArrayOf(), 158))
            add(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 206))
        }.toTypedArray()
    }

    companion object {
        @JvmField
        val LOG_TAG = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 231)

        private fun onScanCompleted(path: String, uri: Uri?) {
        }
    }
}
