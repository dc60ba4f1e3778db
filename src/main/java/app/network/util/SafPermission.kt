package app.network.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.base.ui2.AppResources
import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.router.RouteNavigator as PageRouter
import com.t.n.StringDecoder

object SafPermission {

    const val requestCode = 200


    private var callback: ((hasPermission: Boolean) -> Unit)? = null

    @SuppressLint("WrongConstant")
    fun handleResult(context: Context?, intent: Intent?, hasPermission: Boolean) {
        callback?.invoke(hasPermission)
        if (intent != null && null != context) {
            val uri = intent.data
            if (uri != null) {

                val sp = context.getSharedPreferences(StringDecoder.decode(byteArrayOf(), 173), Context.MODE_PRIVATE)
                val editor = sp.edit()
                editor.putString(Base64Decryptor.decrypt(byteArrayOf(), 46), uri.toString())
                editor.apply()

                val contentResolver = context.contentResolver
                val takeFlags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION
                        or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                contentResolver.takePersistableUriPermission(uri, takeFlags)
            }
        }
    }

    fun supportsScopedStorage(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    fun setCallback(func: ((hasPermission: Boolean) -> Unit)?) {
        this.callback = func
    }

    fun getCallback(): ((hasPermission: Boolean) -> Unit)? = callback

    fun requestPermission(
        context: Context,
        folder: String,
        callback: ((hasPermission: Boolean) -> Unit)
    ) {
        if (hasPersistedPermission(context)) {
            callback(true)
        } else {
            setCallback(callback)
            openPermissionPage(folder)
        }


    }

    fun getTreeUri(): Uri =
        Uri.parse(
            AppResources.getApplication()
                .getSharedPreferences(Base64Decryptor.decrypt(byteArrayOf(), 183), Context.MODE_PRIVATE)
                .getString(StringDecoder.decode(byteArrayOf(), 32), "")
        )

    fun hasPersistedPermission(
        context: Context
    ): Boolean {

        if (!supportsScopedStorage()) {
            return true
        } else {
            try {
                for (p in context.contentResolver.persistedUriPermissions) {
                    if (p.isReadPermission && p.uri.toString() == Base64Decryptor.decrypt(byteArrayOf(), 0)) {
                        return true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    fun openPermissionPage(targetPagePath: String) {
        PageRouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 15))
            .withString(StringDecoder.decode(byteArrayOf(), 188), targetPagePath)
            .navigation()
    }

    fun hasStoredUri(context: Context): Boolean {
        val prefs = context.getSharedPreferences(Base64Decryptor.decrypt(byteArrayOf(), 164), Context.MODE_PRIVATE)
        return !prefs.getString(Base64Decryptor.decrypt(byteArrayOf(), 208), "").isNullOrEmpty()
    }

    // 删除指定文档，出错时返回 false
    fun deleteTreeDocument(uri: Uri): Boolean {
        return try {
            DocumentsContract.deleteDocument(AppResources.getApplication().contentResolver, uri)
            true
        } catch (e: Exception) {
            false
        }
    }

    fun cleanPath(path: String): String {
        // 去除匹配的字符
        val removeRegex = Regex(Base64Decryptor.decrypt(byteArrayOf(), 105))
        val cleanedPath = path.replace(removeRegex, "")

        // 跳过空字符串，逐段拼接
        val builder = StringBuilder(StringDecoder.decode(byteArrayOf(), 177))
        for (segment in cleanedPath.split(StringDecoder.decode(byteArrayOf(), 54))) {
            if (segment.isNotEmpty()) {
                TextBuilders.appendSegment(byteArrayOf(), 70, builder, segment)
            }
        }
        return builder.toString()
    }


    // 调用文件夹选择器 Intent
    @SuppressLint("WrongConstant")
    fun launchTreePicker(activity: Activity) {
        val initialUri =
            Uri.parse(Base64Decryptor.decrypt(byteArrayOf(), 114))
        // A hidden initial folder ("" here) is no tree URI: the picker then opens without one
        val pickedDir = if (initialUri.toString().isEmpty()) null else DocumentFile.fromTreeUri(activity, initialUri)
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 170)).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            putExtra(Base64Decryptor.decrypt(byteArrayOf(), 155), pickedDir?.uri)
        }
        activity.startActivityForResult(intent, requestCode)
    }

}
