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

class ImageScanner : CursorMapper<ConnectionInfo> {

    override fun loadAll(context: Context): List<ConnectionInfo> {
        val result = mutableListOf<ConnectionInfo>()
        val projection = getColumns()
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val nav = ConnectionInfo().apply {
            url = StringDecoder.decode(byteArrayOf(), 95)
            title = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 9)
        }
        result += nav
        try {
            context.contentResolver.query(uri, projection, null, null,
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 177))?.use { cursor ->
                cursor.moveToFirst()
                do {
                    mapCursor(context, cursor)?.let { item ->
                        if (item in result) return@let
                        // The summary entry takes its category from the first new row
                        if (nav.category.isNullOrEmpty()) {
                            nav.category = item.category
                        }
                        result += item
                    }
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            Logger2.log(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 224),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 244) + e.message)
        }
        return result
    }

    override fun mapCursor(context: Context, cursor: Cursor): ConnectionInfo? {
        val col1 = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 60))
        val title = cursor.getString(col1)
        val col2 = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 187))
        val url = cursor.getString(col2)
        val sel = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 231)
        val col3 = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 45))
        val category = cursor.getString(col3)
        val item = ConnectionInfo().apply {
            this.title = title
            this.url = url
            this.category = category
        }
        // Count the rows that share this row's first column value
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            getColumns(),
            sel + Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 132),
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
        cols.add(StringDecoder.decode(byteArrayOf(), 99))
        cols.add(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 135))
        cols.add(StringDecoder.decode(byteArrayOf(), 143))
        cols.add(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 187))
        return cols.toTypedArray()
    }

    override fun processItems(context: Context, root: MediaItem, decode: ((DeleteResult) -> Unit)?): Int = 0
}
