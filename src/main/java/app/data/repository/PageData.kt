/*
 * Keeps four weather datasets (realtime, hourly, minutely and daily) as LiveData states, each
 * filled through the same cache-first path. The path looks up a KvCache entry by a decoded prefix
 * plus the caller's key, and uses its JSON blob if it is younger than CACHE_TIMEOUT_MS. Otherwise
 * it calls WeatherApi on the io scheduler and switches to the main thread for state updates. A
 * successful network result is set as Success and then written back to the cache by the matching
 * refresh method, which reads it from the state. Errors replace the state with a Result2.Named
 * label. Nothing runs until a caller subscribes to the returned Observable.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.crypto.text.decode.TextDecoder
import app.common.strings.text.decode.DecodingAppender
import app.data.dao2.KvCache
import app.data.dao2.KvEntry
import app.data.live.Result2
import app.network.api.WeatherApi
import app.network.service.ServiceHolder
import app.util.log.DebugLog
import app.weather.model.DailyItem
import app.weather.model.ForecastItem
import app.weather.model.ResultWrapper
import com.t.n.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import util.json.core.JsonHelper

/**
 * 天气页面各类数据的 LiveData 状态、本地缓存读写与网络请求。
 */
object PageData {
    /**
     * Each state starts as a Result2.Named label, so observers see a non-success value before any
     * fetch completes.
     */
    private val itemState = MutableLiveData<Result2<app.weather.model.WeatherData>>(Result2.Named(TextDecoder.decode(byteArrayOf(), 245)))
    private val listState = MutableLiveData<Result2<ForecastItem>>(Result2.Named(StringDecoder.decode(byteArrayOf(), 49)))
    private val detailState = MutableLiveData<Result2<ResultWrapper>>(Result2.Named(StringDecoder.decode(byteArrayOf(), 118)))
    private val summaryState = MutableLiveData<Result2<DailyItem>>(Result2.Named(StringDecoder.decode(byteArrayOf(), 23)))

    private val ITEM_ID_KEY = TextDecoder.decode(byteArrayOf(), 131)
    private val LIST_ID_KEY = TextDecoder.decode(byteArrayOf(), 97)
    private val DETAIL_ID_KEY = StringDecoder.decode(byteArrayOf(), 89)
    private val SUMMARY_ID_KEY = TextDecoder.decode(byteArrayOf(), 116)

    // 缓存有效期：两小时
    private const val CACHE_TIMEOUT_MS = 2 * 60 * 60 * 1000L

    /**
     * Read-only views for observers; only this object writes the backing MutableLiveData.
     */
    val listStateLiveData: LiveData<Result2<ForecastItem>> get() = listState
    val detailStateLiveData: LiveData<Result2<ResultWrapper>> get() = detailState
    val summaryStateLiveData: LiveData<Result2<DailyItem>> get() = summaryState
    val itemStateLiveData: LiveData<Result2<app.weather.model.WeatherData>> get() = itemState

    /**
     * Persists whatever itemState currently holds under a decoded prefix plus key. It does nothing
     * for an empty key or when the state yields no value, and it is fire-and-forget because the
     * subscription is not kept.
     */
    fun refreshItem(key: String) {
        if (key.isNotEmpty()) {
            val data = itemState.value?.value() ?: return
            val itemKey = TextDecoder.decode(byteArrayOf(), 146) + key
            KvCache.getInstance().saveOrUpdate(itemKey, data)
                .subscribeBy { }
        }
    }

    fun refreshList(key: String) {
        if (key.isNotEmpty()) {
            val data = listState.value?.value() ?: return
            val listKey = TextDecoder.decode(byteArrayOf(), 75) + key
            KvCache.getInstance().saveOrUpdate(listKey, data)
                .subscribeBy { }
        }
    }

    fun refreshDetail(key: String) {
        if (key.isNotEmpty()) {
            val data = detailState.value?.value() ?: return
            val detailKey = TextDecoder.decode(byteArrayOf(), 198) + key
            KvCache.getInstance().saveOrUpdate(detailKey, data)
                .subscribeBy { }
        }
    }

    fun refreshSummary(key: String) {
        if (key.isNotEmpty()) {
            val data = summaryState.value?.value() ?: return
            val summaryKey = TextDecoder.decode(byteArrayOf(), 171) + key
            KvCache.getInstance().saveOrUpdate(summaryKey, data)
                .subscribeBy { }
        }
    }

    /**
     * Resets the list, detail and summary states but leaves itemState as it is; setValue means
     * this must run on the main thread.
     */
    fun clearAll() {
        listState.value = Result2.Named(StringDecoder.decode(byteArrayOf(), 31))
        detailState.value = Result2.Named(TextDecoder.decode(byteArrayOf(), 122))
        summaryState.value = Result2.Named(StringDecoder.decode(byteArrayOf(), 136))
    }

    /**
     * When findQ finds nothing, defaultIfEmpty emits a KvEntry with an empty key, so callers
     * always get exactly one entry. The isNullOrEmpty check in the with-cache methods treats that
     * entry as a miss.
     */
    fun queryCachedItemRecord(key: String): Observable<KvEntry> {
        return KvCache.getInstance().findQ(StringDecoder.decode(byteArrayOf(), 80) + key)
            .defaultIfEmpty(KvEntry(key = ""))
            .toObservable()
    }

    fun queryCachedSummaryRecord(key: String): Observable<KvEntry> {
        return KvCache.getInstance().findQ(TextDecoder.decode(byteArrayOf(), 134) + key)
            .defaultIfEmpty(KvEntry(key = ""))
            .toObservable()
    }

    fun queryCachedDetailRecord(key: String): Observable<KvEntry> {
        return KvCache.getInstance().findQ(TextDecoder.decode(byteArrayOf(), 84) + key)
            .defaultIfEmpty(KvEntry(key = ""))
            .toObservable()
    }

    fun queryCachedListRecord(key: String): Observable<KvEntry> {
        return KvCache.getInstance().findQ(TextDecoder.decode(byteArrayOf(), 161) + key)
            .defaultIfEmpty(KvEntry(key = ""))
            .toObservable()
    }

    /**
     * An entry is a hit only if its key and blob are non-empty and its age is below the timeout.
     * For example, an entry updated 90 minutes ago has an age of 5,400,000 ms, which is below
     * 7,200,000, so it is parsed. One updated three hours ago (10,800,000 ms) goes to fetchItem. A
     * hit does not rewrite the cache, so its updateTime stays unchanged.
     */
    fun fetchItemWithCache(address: String, alias: String, cacheKey: String): Observable<app.weather.model.WeatherData> {
        return queryCachedItemRecord(cacheKey)
            .flatMap { entry ->
                if (entry.key.isNullOrEmpty() == false && entry.blob.isNullOrEmpty() == false && System.currentTimeMillis() - entry.updateTime < CACHE_TIMEOUT_MS) {
                    // observeOn(mainThread) comes before doOnNext because postItemValue uses
                    // setValue, which requires the main thread.
                    Observable.just(JsonHelper.fromJson(entry.blob, app.weather.model.WeatherData::class.java))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { postItemValue(it) }
                        .doOnError { onItemFetchFailed(it) }
                } else {
                    // A miss falls through to the network request, which caches its result under
                    // cacheKey.
                    fetchItem(address, alias, cacheKey)
                }
            }
    }

    fun fetchListWithCache(address: String, alias: String, cacheKey: String): Observable<ForecastItem> {
        return queryCachedListRecord(cacheKey)
            .flatMap { entry ->
                if (entry.key.isNullOrEmpty() == false && entry.blob.isNullOrEmpty() == false && System.currentTimeMillis() - entry.updateTime < CACHE_TIMEOUT_MS) {
                    // Unlike the item path, the list hit path also marks the state Loading when it
                    // is subscribed.
                    Observable.just(JsonHelper.fromJson(entry.blob, ForecastItem::class.java))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { onListLoading(it) }
                        .doOnNext { postListValue(it) }
                        .doOnError { onListFetchFailed(it) }
                } else {
                    fetchList(address, alias, cacheKey)
                }
            }
    }

    fun fetchSummaryWithCache(address: String, alias: String, key: String): Observable<DailyItem> {
        return queryCachedSummaryRecord(key)
            .flatMap { entry ->
                if (entry.key.isNullOrEmpty() == false && entry.blob.isNullOrEmpty() == false && System.currentTimeMillis() - entry.updateTime < CACHE_TIMEOUT_MS) {
                    Observable.just(JsonHelper.fromJson(entry.blob, DailyItem::class.java))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { onSummaryLoading(it) }
                        .doOnNext { postSummaryValue(it) }
                        .doOnError { onSummaryFetchFailed(it) }
                } else {
                    fetchSummary(address, alias, key)
                }
            }
    }

    /**
     * Requests realtime data and maps the response to its realtime part. Both the top-level status
     * and the realtime status must match their expected values; otherwise a RuntimeException goes
     * to doOnError and is then passed on to the subscriber.
     */
    fun fetchItem(address: String, alias: String, key: String): Observable<app.weather.model.WeatherData> {
        return apiService().getRealtimeWeather(address, alias)
            .map { response ->
                if (response.status == TextDecoder.decode(byteArrayOf(), 7) && response.result?.realtime?.status == StringDecoder.decode(byteArrayOf(), 63)) {
                    // The status check above passes only when result and realtime are present,
                    // which is why the non-null assertion is used here.
                    response.result!!.realtime
                } else {
                    throw RuntimeException()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { onItemLoaded(key, it) }
            .doOnError { onItemError(it) }
    }

    /**
     * Unlike the other datasets, this plain-named method is the cache-first variant for detail
     * data; fetchDetailRemote is the network-only one.
     */
    fun fetchDetail(address: String, alias: String, key: String): Observable<ResultWrapper> {
        return queryCachedDetailRecord(key)
            .flatMap { entry ->
                if (entry.key.isNullOrEmpty() == false && entry.blob.isNullOrEmpty() == false && System.currentTimeMillis() - entry.updateTime < CACHE_TIMEOUT_MS) {
                    Observable.just(JsonHelper.fromJson(entry.blob, ResultWrapper::class.java))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { onDetailLoading(it) }
                        .doOnNext { postDetailValue(it) }
                        .doOnError { onDetailFetchFailed(it) }
                } else {
                    fetchDetailRemote(address, alias, key)
                }
            }
    }

    fun fetchDetailRemote(address: String, alias: String, key: String): Observable<ResultWrapper> {
        return apiService().getMinutelyForecast(address, alias)
            .map { response ->
                if (response.status == TextDecoder.decode(byteArrayOf(), 215) && response.result?.minutely?.status == TextDecoder.decode(byteArrayOf(), 250)) {
                    val item = response.result!!.minutely!!
                    // Copies the response's serverTime onto the item, so the posted and cached
                    // detail carry the server's time.
                    item?.serverTime = response.serverTime
                    item
                } else {
                    throw RuntimeException()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { onDetailLoaded(key, it) }
            .doOnError { onDetailError(it) }
    }

    /**
     * The debug line with address and alias is built and printed when fetchList is called, not
     * when the returned Observable is subscribed.
     */
    fun fetchList(address: String, alias: String, cacheKey: String): Observable<ForecastItem> {
        val builder = StringBuilder()
        DecodingAppender.appendTo(byteArrayOf(), 55, builder, address)
        DebugLog.print(builder.append(StringDecoder.decode(byteArrayOf(), 226)).append(alias).toString())
        return apiService().getHourlyForecast(address, alias)
            .map { response ->
                if (response.status == StringDecoder.decode(byteArrayOf(), 7) && response.result?.hourly?.status == TextDecoder.decode(byteArrayOf(), 63)) {
                    response.result!!.hourly!!
                } else {
                    throw RuntimeException()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { onListLoaded(cacheKey, it) }
            .doOnError { onListError(it) }
    }

    /**
     * Same validate, io-then-main and cache-on-success flow as fetchItem, applied to the daily
     * section of the response.
     */
    fun fetchSummary(address: String, alias: String, key: String): Observable<DailyItem> {
        return apiService().getDailyForecast(address, alias)
            .map { response ->
                if (response.status == StringDecoder.decode(byteArrayOf(), 112) && response.result?.daily?.status == StringDecoder.decode(byteArrayOf(), 77)) {
                    response.result!!.daily
                } else {
                    throw RuntimeException()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { onSummaryLoaded(key, it) }
            .doOnError { onSummaryError(it) }
    }

    /**
     * Subscribes to LocationRepository.observeAddresses on the io scheduler and discards every
     * emitted value; the Disposable is not kept.
     */
    fun prefetchSummaries() {
        LocationRepository.observeAddresses().subscribeOn(Schedulers.io())
            .subscribeBy(onNext = { })
    }

    /**
     * Reads ServiceHolder.service on every call rather than holding a reference.
     */
    private fun apiService(): WeatherApi = ServiceHolder.service

    /**
     * Used for cache hits; it sets Success without writing back to the cache.
     */
    private fun postItemValue(data: app.weather.model.WeatherData) { itemState.value = Result2.Success(data) }
    /**
     * Success must be set before refreshItem, because refreshItem saves itemState's current value;
     * reversing the order would cache the previous state.
     */
    private fun onItemLoaded(cacheKey: String, data: app.weather.model.WeatherData) { itemState.value = Result2.Success(data); refreshItem(cacheKey) }
    /**
     * Network-path failure, which sets a different Named label from the cache-hit failure below.
     */
    private fun onItemError(err: Throwable) { itemState.value = Result2.Named(TextDecoder.decode(byteArrayOf(), 94)) }
    private fun onItemFetchFailed(err: Throwable) { itemState.value = Result2.Named(TextDecoder.decode(byteArrayOf(), 1)) }

    /**
     * postValue is used because doOnSubscribe runs on the subscribing thread, which observeOn does
     * not change.
     */
    private fun onListLoading(disposable: Disposable) { listState.postValue(Result2.Loading()) }
    private fun postListValue(data: ForecastItem) { listState.value = Result2.Success(data) }
    /**
     * Same ordering rule as onItemLoaded: the state is set first so refreshList caches the new
     * data.
     */
    private fun onListLoaded(cacheKey: String, data: ForecastItem) { listState.value = Result2.Success(data); refreshList(cacheKey) }
    private fun onListError(err: Throwable) { listState.value = Result2.Named(TextDecoder.decode(byteArrayOf(), 228)) }
    private fun onListFetchFailed(err: Throwable) { listState.value = Result2.Named(StringDecoder.decode(byteArrayOf(), 224)) }

    /**
     * Detail loading uses postValue for the same reason as the list.
     */
    private fun onDetailLoading(disposable: Disposable) { detailState.postValue(Result2.Loading()) }
    private fun postDetailValue(data: ResultWrapper) { detailState.value = Result2.Success(data) }
    /**
     * Setting the state before refreshDetail lets the new minutely data, with its serverTime, be
     * the value cached.
     */
    private fun onDetailLoaded(cacheKey: String, data: ResultWrapper) { detailState.value = Result2.Success(data); refreshDetail(cacheKey) }
    private fun onDetailError(err: Throwable) { detailState.value = Result2.Named(StringDecoder.decode(byteArrayOf(), 37)) }
    private fun onDetailFetchFailed(err: Throwable) { detailState.value = Result2.Named(StringDecoder.decode(byteArrayOf(), 79)) }

    /**
     * Summary loading mirrors the list and detail paths.
     */
    private fun onSummaryLoading(disposable: Disposable) { summaryState.postValue(Result2.Loading()) }
    private fun postSummaryValue(data: DailyItem) { summaryState.value = Result2.Success(data) }
    /**
     * Setting the state first makes refreshSummary persist this daily data under the given key.
     */
    private fun onSummaryLoaded(cacheKey: String, data: DailyItem) { summaryState.value = Result2.Success(data); refreshSummary(cacheKey) }
    private fun onSummaryError(err: Throwable) { summaryState.value = Result2.Named(StringDecoder.decode(byteArrayOf(), 111)) }
    private fun onSummaryFetchFailed(err: Throwable) { summaryState.value = Result2.Named(StringDecoder.decode(byteArrayOf(), 83)) }
}
