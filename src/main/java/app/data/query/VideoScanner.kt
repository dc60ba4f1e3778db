package app.data.query

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.decode.Base64Decryptor
import app.media.model.ConnectionInfo
import app.media.model.DeleteResult
import app.media.model.MediaItem
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import com.text.codec.StringDecoder

class VideoScanner : CursorMapper<ConnectionInfo> {

    override fun loadAll(context: Context): List<ConnectionInfo> {
        val result = mutableListOf<ConnectionInfo>()
        val projection = getColumns()
        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val nav = ConnectionInfo().apply {
            address = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 36)
            url = StringDecoder.decode(byteArrayOf(), 37)
            title = StringDecoder.decode(byteArrayOf(), 34)
        }
        try {
            context.contentResolver.query(uri, projection, null, null,
                StringDecoder.decode(byteArrayOf(), 31))?.use { cursor ->
                cursor.moveToFirst()
                do {
                    mapCursor(context, cursor)?.let { item ->
                        // The summary entry takes its category from the first mapped row
                        if (nav.category.isNullOrEmpty()) {
                            nav.category = item.category
                            result += nav
                        }
                    }
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            if (nav.category.isNullOrEmpty()) {
                result += nav
            }
            Logger2.log(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 8),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 240) + e.message)
        }
        return result
    }

    override fun mapCursor(context: Context, cursor: Cursor): ConnectionInfo? {
        val col1 = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 166))
        val title = cursor.getString(col1)
        val col2 = cursor.getColumnIndex(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 94))
        val url = cursor.getString(col2)
        val sel = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 35)
        val col3 = cursor.getColumnIndex(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 69))
        val category = cursor.getString(col3)
        val item = ConnectionInfo().apply {
            this.title = title
            this.url = url
            this.category = category
            address = StringDecoder.decode(byteArrayOf(), 73)
        }
        // Count the rows that share this row's first column value
        context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            getColumns(),
            sel + StringDecoder.decode(byteArrayOf(), 206),
            arrayOf(title),
            null
        )?.use { subCur ->
            item.priority = subCur.count
            if (!subCur.isClosed) subCur.close()
        }
        return item
    }

    override fun queryPage(context: Context, cursor: String, cursor2: Int, cursor3: Int): List<MediaItem>? = null

    override fun removeItem(context: Context, item: String): Boolean = true

    override fun getColumns(): Array<String?> {
        val cols = mutableListOf<String?>()
        cols.add(StringDecoder.decode(byteArrayOf(), 66))
        cols.add(StringDecoder.decode(byteArrayOf(), 173))
        cols.add(StringDecoder.decode(byteArrayOf(), 139))
        return cols.toTypedArray()
    }

    override fun processItems(context: Context, root: MediaItem, decode: ((DeleteResult) -> Unit)?): Int = 0
}
