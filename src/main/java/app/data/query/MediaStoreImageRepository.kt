package app.data.query

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import app.common.crypto.string.decode.ByteStrings
import app.files.TextBuilders as PathUtils
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.media.model.ConnectionInfo
import app.media.model.DeleteResult
import app.media.model.MediaItem
import app.network.util.FileUtils
import com.text.codec.StringDecoder
import java.io.File
import java.util.ArrayList

class MediaStoreImageRepository : CursorMapper<MediaItem> {

    companion object {
        @JvmField
        val contentTag: String = ByteStrings.decode(byteArrayOf(), 17)
    }

    private fun buildContentValues(context: Context, file: File, timeMillis: Long): ContentValues {
        return ContentValues().apply {
            put(ByteStrings.decode(byteArrayOf(), 87), file.name)
            put(StringDecoder.decode(byteArrayOf(), 19), file.name)
            put(ByteStrings.decode(byteArrayOf(), 66), ByteStrings.decode(byteArrayOf(), 197))
            put(ByteStrings.decode(byteArrayOf(), 167), timeMillis)
            put(ByteStrings.decode(byteArrayOf(), 144), timeMillis)
            put(StringDecoder.decode(byteArrayOf(), 69), timeMillis)
            put(ByteStrings.decode(byteArrayOf(), 1), 0)
            put(ByteStrings.decode(byteArrayOf(), 61), file.absolutePath)
            put(StringDecoder.decode(byteArrayOf(), 116), file.length())
        }
    }

    // 获取内容 URI
    private val contentUri: Uri
        get() {
            return if (isScopedStorageSupported) {
                MediaStore.Images.Media.getContentUri(StringDecoder.decode(byteArrayOf(), 106))
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
        }

    // 判断是否支持分区存储
    private val isScopedStorageSupported: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    override fun mapCursor(context: Context, cursor: Cursor): MediaItem? {
        val id = cursor.getLong(cursor.getColumnIndex(
            StringDecoder.decode(byteArrayOf(), 204)
        ))
        val data = cursor.getString(cursor.getColumnIndex(
            ByteStrings.decode(byteArrayOf(), 198)
        ))

        if (data.isNullOrEmpty() || id < 0 || !PathUtils.fileExists(data)) {
            return null
        }

        val itemId = cursor.getLong(cursor.getColumnIndex(
            StringDecoder.decode(byteArrayOf(), 92)
        ))
        val fileName = cursor.getString(cursor.getColumnIndex(
            StringDecoder.decode(byteArrayOf(), 31)
        ))
        val bucketName = cursor.getString(cursor.getColumnIndex(
            StringDecoder.decode(byteArrayOf(), 107)
        ))
        val relativePath = cursor.getString(cursor.getColumnIndex(
            ByteStrings.decode(byteArrayOf(), 179)
        ))
        val mimeType = cursor.getString(cursor.getColumnIndex(
            StringDecoder.decode(byteArrayOf(), 129)
        ))
        val lastModified = cursor.getLong(cursor.getColumnIndex(
            ByteStrings.decode(byteArrayOf(), 205)
        ))
        val width = cursor.getLong(cursor.getColumnIndex(
            StringDecoder.decode(byteArrayOf(), 227)
        ))
        val height = cursor.getLong(cursor.getColumnIndex(
            ByteStrings.decode(byteArrayOf(), 40)
        ))

        if (width != 0L && height != 0L) {
            return MediaItem(
                itemId,
                fileName,
                data,
                lastModified * 1000,
                mimeType,
                id,
                bucketName,
                relativePath
            )
        }
        return null
    }

    override fun queryPage(context: Context, query: String, page: Int, pageSize: Int): List<MediaItem> {
        val items = mutableListOf<MediaItem>()
        val uri = contentUri
        val columns = getColumns()
        val selection: String?
        val selectionArgs: Array<String>?

        if (query == ByteStrings.decode(byteArrayOf(), 37)) {
            selection = null
            selectionArgs = null
        } else {
            selection = ByteStrings.decode(byteArrayOf(), 210)
            selectionArgs = arrayOf(query)
        }

        val softOrder = ByteStrings.decode(byteArrayOf(), 248)

        try {
            val cursor = context.getApplicationContext().getContentResolver().query(
                uri,
                columns,
                selection,
                selectionArgs,
                softOrder
            )
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val item = mapCursor(context, cursor)

                    if (item == null || item.isDir && item.isParentDir || item.position <= 0L) {
                        continue
                    }
                    items.add(item)
                }
                cursor.close()
            }
        } catch (e: Exception) {
            Logger2.log(
                StringDecoder.decode(byteArrayOf(), 238),
                ByteStrings.decode(byteArrayOf(), 47) + e.message
            )
        }

        return items
    }

    override fun loadAll(context: Context): MutableList<ConnectionInfo>? {
        return null
    }

    override fun processItems(
        context: Context,
        item: MediaItem,
        callback: ((DeleteResult) -> Unit)?
    ): Int {
        if (item.fileData.isNullOrEmpty()) {
            return 0
        }

        val contentResolver = context.applicationContext.contentResolver

        val contentUri = ContentUris.withAppendedId(contentUri, item.id!!)

        val result: Int

        try {
            result = contentResolver.delete(contentUri, null, null)
            Logger2.log(
                ByteStrings.decode(byteArrayOf(), 242),
                StringDecoder.decode(byteArrayOf(), 111) + item.fileData
            )
        } catch (e: Exception) {
            if (isScopedStorageSupported && e is RecoverableSecurityException && context is Activity) {
                val wrapExtras = Bundle().apply {
                    putString(StringDecoder.decode(byteArrayOf(), 186), item.fileData)
                }

                // 处理权限申请
                context.startIntentSenderForResult(
                    e.userAction.actionIntent.intentSender,
                    100, // requestCode
                    null, 0, 0, 0, wrapExtras
                )

                callback?.invoke(DeleteResult.NEED_PERMISSION)
            }

            Logger2.log(
                StringDecoder.decode(byteArrayOf(), 45),
                ByteStrings.decode(byteArrayOf(), 245) + item.fileData
            )
            return 0
        }

        callback?.invoke(DeleteResult.SUCCESS)
        return result
    }

    fun deleteItems(
        context: Context,
        items: List<MediaItem>,
        callback: ((DeleteResult) -> Unit)?
    ) {
        val contentResolver = context.applicationContext.contentResolver

        // 第一步：收集 URI
        val uris = ArrayList<Uri>()
        for (item in items) {
            uris.add(ContentUris.withAppendedId(contentUri, item.id!!))
        }

        // 第二步：执行删除操作
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {

                Logger2.log(
                    StringDecoder.decode(byteArrayOf(), 5),
                    ByteStrings.decode(byteArrayOf(), 178)
                )

                val pendingIntent = MediaStore.createDeleteRequest(contentResolver, uris)
                if (context is Activity) {
                    context.startIntentSenderForResult(
                        pendingIntent.intentSender,
                        100,
                        null,
                        0,
                        0,
                        0,
                        null
                    )
                }

            }
            else -> {
                Logger2.log(
                    ByteStrings.decode(byteArrayOf(), 210),
                    StringDecoder.decode(byteArrayOf(), 206) + uris
                )

                // 传统权限处理逻辑（Android 10及以下）
                var result = DeleteResult.SUCCESS
                for (item in items) {
                    try {
                        val uri = ContentUris.withAppendedId(contentUri, item.id!!)
                        contentResolver.delete(uri, null, null)
                    } catch (e: Exception) {
                        // 处理删除失败（如权限被拒绝）
                        if (isScopedStorageSupported && e is RecoverableSecurityException && context is Activity) {
                            val wrapExtras = Bundle().apply {
                                putString(StringDecoder.decode(byteArrayOf(), 1), item.fileData)
                            }

                            // 处理权限申请
                            context.startIntentSenderForResult(
                                e.userAction.actionIntent.intentSender,
                                100, // requestCode
                                null, 0, 0, 0, wrapExtras
                            )

                            callback?.invoke(DeleteResult.NEED_PERMISSION)
                            if (result == DeleteResult.SUCCESS) result = DeleteResult.NEED_PERMISSION
                        } else {
                            result = DeleteResult.ERROR
                        }
                    }
                }

                if (result != DeleteResult.NEED_PERMISSION) callback?.let { it(result) }
            }
        }
    }

    fun queryItemsInFolder(context: Context, folderPath: String, page: Int, pageSize: Int): List<MediaItem> {
        val items = mutableListOf<MediaItem>()
        val contentResolver: ContentResolver = context.contentResolver

        val selection: String = StringDecoder.decode(byteArrayOf(), 31)
        val selectionArgs = arrayOf(folderPath)
        val softOrder: String = StringDecoder.decode(byteArrayOf(), 75)

        val columns = getColumns()
        val uri = contentUri

        try {
            contentResolver.query(uri, columns, selection, selectionArgs, softOrder)?.use { cursor ->
                cursor.moveToFirst()

                do {
                    mapCursor(context, cursor)?.run {
                        val hasLocal = isDir && isParentDir

                        if (position > 0 && !hasLocal) {
                            items.add(this)
                        }
                    }

                } while (cursor.moveToNext())

                if (!cursor.isClosed) {
                    cursor.close()
                }
            }
        } catch (e: Exception) {
            Logger2.log(
                ByteStrings.decode(byteArrayOf(), 15),
                StringDecoder.decode(byteArrayOf(), 221) + e.message
            )
        }

        return items
    }


    fun queryItemsByName(context: Context, fileName: String): List<MediaItem> {
        val items = mutableListOf<MediaItem>()
        val contentResolver: ContentResolver = context.contentResolver

        val selection: String = ByteStrings.decode(byteArrayOf(), 242)
        val selectionArgs = arrayOf(fileName)
        val softOrder: String = ByteStrings.decode(byteArrayOf(), 144)

        val columns = getColumns()
        val uri = contentUri

        try {
            contentResolver.query(uri, columns, selection, selectionArgs, softOrder)?.use { cursor ->
                cursor.moveToFirst()

                do {
                    mapCursor(context, cursor)?.run {
                        val hasLocal = isDir && isParentDir

                        if (position > 0 && !hasLocal) {
                            items.add(this)
                        }
                    }

                } while (cursor.moveToNext())

                if (!cursor.isClosed) {
                    cursor.close()
                }
            }
        } catch (e: Exception) {
            Logger2.log(
                StringDecoder.decode(byteArrayOf(), 57),
                ByteStrings.decode(byteArrayOf(), 125) + e.message
            )
        }

        return items
    }

    override fun getColumns(): Array<String> {
        val columns: MutableList<String> = ArrayList()

        columns.add(StringDecoder.decode(byteArrayOf(), 215))
        columns.add(ByteStrings.decode(byteArrayOf(), 201))
        columns.add(StringDecoder.decode(byteArrayOf(), 127))
        columns.add(StringDecoder.decode(byteArrayOf(), 173))
        columns.add(StringDecoder.decode(byteArrayOf(), 45))
        columns.add(ByteStrings.decode(byteArrayOf(), 103))
        columns.add(ByteStrings.decode(byteArrayOf(), 2))
        columns.add(ByteStrings.decode(byteArrayOf(), 202))
        columns.add(StringDecoder.decode(byteArrayOf(), 57))
        columns.add(ByteStrings.decode(byteArrayOf(), 95))
        columns.add(ByteStrings.decode(byteArrayOf(), 78))
        columns.add(ByteStrings.decode(byteArrayOf(), 77))

        return columns.toTypedArray()
    }

    override fun removeItem(context: Context, id: String): Boolean {
        val resolver = context.getContentResolver()

        val file = File("${FileUtils.getDcimDirectory()}/${FileUtils.getFileName(id)}")

        FileUtils.copyFile(id, file.getAbsolutePath())

        val metadata = buildContentValues(context, file, System.currentTimeMillis())

        // 插入媒体资源
        resolver.insert(contentUri, metadata)

        MediaScannerConnection.scanFile(
            context,
            arrayOf<String?>(file.getPath()), arrayOf<String?>(),
            { s1: String?, uri: Uri? -> this.onScanCompleted(s1, uri) }
        )

        return true
    }

    private fun onScanCompleted(s: String?, uri: Uri?) {

    }

}
