package app.fragment.router

import androidx.appcompat.widget.fontscale.FontScaleManager
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import app.autosize.config.fragment.router.model.ApiException
import ads.tracking.config.ShareCallback
import ads.tracking.config.ShareConfig
import app.download.model.TaggedValue
import com.t.n.StringDecoder

class PageConfigStore private constructor() {
  var position: Int = 0
  var mViewTreeLifecycleOwner: ApiException? = null
  private val mLiveData: MutableLiveData<TaggedValue<ShareConfig>?> = MutableLiveData<TaggedValue<ShareConfig>?>()
  val currentValue: ShareConfig?
    get() {
      val value: TaggedValue<ShareConfig>? = mLiveData.getValue()
      return if ((value != null)) value.payload else null
    }
  private val mLiveData2: MutableLiveData<Float?> = FontScaleManager.getInstance().fontScaleLiveData

  fun setFontLevel2(level: Int): PageConfigStore {
    FontScaleManager.getInstance().setFontLevel(level)
    return this
  }

  val fontLevel2: Int
    get() = FontScaleManager.getInstance().getFontLevel()

  fun getmLiveData2(): MutableLiveData<Float?> = mLiveData2

  fun getmLiveData() = mLiveData
  var mDimens = true
  /** Whether the channel feed keeps the pages it loaded. */
  var cacheEnabled = true
  var mContext = true
  var timeoutMillis: Long = 180000
  var showPlaceholder = true
  var pageSize = 1
  var retryCount = 3
  var prefetchCount = 3
  var query: String = ""

  /** The page the news config names to start on (its related message); empty until set. */
  private var startPage: String = ""
  val pageIndex: String get() = startPage

  fun setPageIndex(page: String) {
    startPage = page
  }
  val mMap: MutableMap<String, MutableList<ShareCallback>?> = ArrayMap<String, MutableList<ShareCallback>?>()
  fun addItemFor(key: String, item: ShareCallback): PageConfigStore {
    var list: MutableList<ShareCallback>? = mMap.get(key)
    if (list == null) {
      list = ArrayList<ShareCallback>()
      mMap.put(key, list)
    }
    list.add(item)
    return this
  }

  fun removeItemsFor(key: String) {
    mMap.remove(key)
  }

  fun getItemsFor(key: String): MutableList<ShareCallback>? = mMap.get(key)

  /** Position of the first ad in a news list (the news config's first-ad index, 1 by default). */
  fun firstAdPosition(): Int = pageSize

  /** Items between two ads in a news list (3 by default). */
  fun adInterval(): Int = retryCount

  /** The channel feed's settings: the tracker told of each channel load (none unless one is set). */
  class AppConfig private constructor() {
    var tracker: app.ads.tracking.api.listener.config.ApiException? = null

    /** The feed server's address: the app's API base, as the file cache beside the feed uses it. */
    val baseUrl: String get() = app.config4.ApiConstants.INSTANCE.getBaseKey()

    /** The active feed config and whether the feed keeps its pages, as the store holds them. */
    val currentValue: ShareConfig? get() = instance.currentValue
    val cacheEnabled: Boolean get() = instance.cacheEnabled

    companion object {
      private val CONFIG = lazy { AppConfig() }

      @JvmStatic
      fun getConfig(): AppConfig = CONFIG.value

      @JvmStatic
      fun getInstance(): AppConfig = CONFIG.value
    }
  }

  companion object {
    private val INSTANCE = lazy { PageConfigStore() }

    @JvmStatic
    val instance: PageConfigStore
      @JvmName("instanceValue") get() = INSTANCE.value

    @JvmStatic
    fun getInstance(): PageConfigStore = INSTANCE.value

    @JvmField
    val TAG: String = StringDecoder.decode(byteArrayOf(), 166)
  }
}
