package com.dalbero.widget

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import ads.tracking.config.AccountInfo
import app.share.settings.TokenStore
import app.logging.Logger2
import app.widget.remote.WidgetItemView
import app.decode.Base64Decryptor
import com.tools.strings.StringDecoder
import com.dalbero.widget2.WidgetProvider

class WidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return WidgetFactory(this)
    }

    class WidgetFactory(private val context: Context) : RemoteViewsFactory {

        private var count = 0
        private var items: List<AccountInfo>? = null

        override fun onCreate() {
            Logger2.log(TokenStore, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 126), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 217))
            val state = WidgetProvider.getInstanceRef()
            count = state.state
            items = state.items
        }

        override fun onDataSetChanged() {
            Logger2.log(TokenStore, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 231), StringDecoder.decode(byteArrayOf(), 225))
            val state = WidgetProvider.getInstanceRef()
            count = state.state
            items = state.items
        }

        override fun onDestroy() {
            Logger2.log(TokenStore, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 49), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 138))
        }

        override fun getCount(): Int {
            return 8
        }

        override fun getViewAt(position: Int): RemoteViews? {
            val data = items?.getOrNull(position)
            Logger2.log(TokenStore, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 239), StringDecoder.decode(byteArrayOf(), 74) + data)
            val views = WidgetItemView()
            views.bindItem(position, data, count)
            return views
        }

        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        companion object {
            @JvmField
            val logTag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 138)
        }
    }

}
