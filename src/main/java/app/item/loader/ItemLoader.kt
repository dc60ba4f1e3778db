package app.item.loader

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.decode.Base64Decryptor
import app.media.model.ConnectionInfo
import app.media.model.MediaItem
import app.databinding.layouts2.ImageRepository
import app.ui.text.spans.AppLog2
import com.tools.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemLoader {

    val primaryItems: MutableLiveData<List<MediaItem>> = MutableLiveData<List<MediaItem>>()

    val secondaryItems: MutableLiveData<List<MediaItem>> = MutableLiveData<List<MediaItem>>()

    val tertiaryItems: MutableLiveData<List<MediaItem>> = MutableLiveData<List<MediaItem>>()

    val groupedItems: MutableLiveData<List<ConnectionInfo>> = MutableLiveData<List<ConnectionInfo>>()

    suspend fun loadItemsCached(
        context: Context,
        path: String
    ) {
        val result = ArrayList<MediaItem>()

        val cached = ImageRepository.getInstance().listItems(context, path)
        if (cached != null) {
            result.addAll(cached)
            tertiaryItems.postValue(result)
        } else {
            // Nothing cached: fall back to a full load with the default arguments
            loadTertiaryItems(context)
        }
    }

    suspend fun loadAllGroups(context: Context) {
        val result = ArrayList<ConnectionInfo>()
        withContext(Dispatchers.IO) {
            val items = ImageRepository.getInstance().loadAllSuspend(context)
            if (items != null) result.addAll(items)
        }
        groupedItems.postValue(result)
    }

    suspend fun countItemUsage(
        context: Context,
        item: MediaItem
    ): Int {
        return ImageRepository.getInstance().countItemSuspend(context, item)
    }

    suspend fun loadSecondaryItems(
        context: Context,
        path: String = "",
        timeout: Int = 1,
        retryCount: Int = Int.MAX_VALUE
    ) {
        val result = ArrayList<MediaItem>()
        withContext(Dispatchers.IO) {
            val items = ImageRepository.getInstance().fetchItemsSuspend(
                context,
                path,
                timeout,
                retryCount
            )
            if (items != null) result.addAll(items)
        }
        secondaryItems.postValue(result)
    }

    fun validateItem(context: Context, item: MediaItem) {
    }

    suspend fun loadTertiaryItems(
        context: Context,
        path: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 143),
        timeout: Int = 1,
        retryCount: Int = Int.MAX_VALUE,
        type: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 139)
    ) {
        val result = ArrayList<MediaItem>()

        withContext(Dispatchers.IO) {
            when (type) {
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 232) -> {
                    val itemsSuspend = ImageRepository.getInstance().fetchItemsSuspend(
                        context,
                        path,
                        timeout,
                        retryCount
                    )
                    if (itemsSuspend != null) result.addAll(itemsSuspend)
                }
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 18) -> {
                    val items2 = ImageRepository.getInstance().fetchItems(
                        context,
                        path,
                        timeout,
                        retryCount
                    )
                    val items3 = ImageRepository.getInstance().fetchItemsSuspend(
                        context,
                        path,
                        timeout,
                        retryCount
                    )
                    if (items2 != null) result.addAll(items2)
                    if (items3 != null) result.addAll(items3)
                }
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 204) -> {
                    val items2 = ImageRepository.getInstance().fetchItems(
                        context,
                        path,
                        timeout,
                        retryCount
                    )
                    if (items2 != null) result.addAll(items2)
                }
                else -> AppLog2.logError(
                    StringDecoder.decode(byteArrayOf(), 249),
                    StringDecoder.decode(byteArrayOf(), 182)
                )
            }
        }
        tertiaryItems.postValue(result)
    }

    suspend fun loadPrimaryItems(
        context: Context,
        path: String = "",
        timeout: Int = 1,
        retryCount: Int = Int.MAX_VALUE
    ) {
        val result = ArrayList<MediaItem>()

        withContext(Dispatchers.IO) {
            val items = ImageRepository.getInstance().fetchItems(
                context,
                path,
                timeout,
                retryCount
            )
            if (items != null) result.addAll(items)
        }

        primaryItems.postValue(result)
    }
}
