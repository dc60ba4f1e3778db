/*
 * Wraps location lookup and remote geocoding calls behind one process-wide object, returning
 * everything as RxJava Flowables. Location comes from two platform LocationManager providers,
 * merged and cut off by a timeout, with the AMap client available as a separate stream. Any
 * failure along the location path becomes the shared empty-location sentinel. Real fixes are
 * remembered in lastLocation for getLastLocation(). The repository calls are coroutine streams
 * converted with asObservable() and given LATEST backpressure.
 */
package app.geo

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.base.ui2.AppResources
import app.data.live.Result2
import app.data.remote.RemoteRepository
import app.decode.Base64Decryptor
import app.geocode.response.GeocodeResult
import app.geocode.response.IpLocation
import app.geocode.response.IpLocation2
import app.geocode.response.RegeoAddress
import app.files.TextBuilders
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationClientOption.AMapLocationProtocol
import com.amap.api.location.AMapLocationClientOption.GeoLanguage
import com.text.decoder.StringDecoder
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.FlowableOnSubscribe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx3.asObservable

object AppHolder {
    /**
     * Lower bound for observeLocationWithTimeout: a request of 500 becomes 1000, while 3000 is
     * kept.
     */
    private const val DEFAULT_TIMEOUT_MS = 1000L
    private val application = AppResources.getApplication()
    /**
     * Sentinel returned by every location fallback; updateLastLocation compares against it so it
     * never overwrites a real fix.
     */
    private val EMPTY_LOCATION: Location = Location(StringDecoder.decode(byteArrayOf(), 28))
    private val dataSource: RemoteRepository = RemoteRepository.getInstance()
    /**
     * Created lazily, but the init block forces creation right after the privacy calls.
     */
    private val client: Lazy<AMapLocationClient> = lazy { AMapLocationClient(application.applicationContext) }
    private val locationOption: Lazy<AMapLocationClientOption> = lazy { createLocationOption() }
    /**
     * Set to EMPTY_LOCATION in init, so reads before any fix return the sentinel rather than
     * throwing.
     */
    private lateinit var lastLocation: Location

    /**
     * Property initializers run first in declaration order, so application and the lazies exist
     * here; the privacy calls run before getLocationClient() first builds the AMap client.
     */
    init {
        updatePrivacy(application)
        getLocationClient().setLocationOption(getLocationOption())
        lastLocation = EMPTY_LOCATION
    }

    private fun getLocationOption(): AMapLocationClientOption {
        return locationOption.value
    }

    /**
     * Only non-sentinel fixes are stored; the fallback values that flow through doOnNext are
     * filtered out here.
     */
    private fun updateLastLocation(location: Location) {
        if (location != getEmptyLocation()) {
            setLastLocation(location)
        }
    }

    /**
     * A null callback becomes onError, so subscribers of observeAMapLocations see a failure
     * instead of a null item.
     */
    private fun emitLocation(emitter: ObservableEmitter<AMapLocation>, location: AMapLocation?) {
        if (location == null) {
            emitter.onError(RuntimeException(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 71)))
        } else {
            emitter.onNext(location)
        }
    }

    /**
     * Discards the throwable; the second provider's failure is reduced to the sentinel so the
     * merge keeps the other provider running.
     */
    private fun emptyLocationOnError(e: Throwable): Location {
        return getEmptyLocation()
    }

    private fun emptyLocationOnTimeout(e: Throwable): Location {
        return getEmptyLocation()
    }

    private fun updatePrivacy(context: Context) {
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
    }

    private fun getLocationClient(): AMapLocationClient {
        return client.value
    }

    /**
     * Builds a single-fix configuration (isOnceLocation) with network-first lookup and address
     * resolution; note setLocationProtocol is a static call and affects the class globally, not
     * just this option.
     */
    private fun createLocationOption(): AMapLocationClientOption {
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationMode.Hight_Accuracy
        option.isGpsFirst = false
        option.httpTimeOut = 6000
        option.interval = 2000
        option.isNeedAddress = true
        option.isOnceLocation = true
        option.isOnceLocationLatest = false
        AMapLocationClientOption.setLocationProtocol(AMapLocationProtocol.HTTP)
        option.isSensorEnable = false
        option.isMockEnable = true
        option.isWifiScan = true
        option.isLocationCacheEnable = true
        option.geoLanguage = GeoLanguage.DEFAULT
        return option
    }

    /**
     * The client is shared, so each new subscription replaces the previous listener; the emitter
     * is never completed here.
     */
    private fun startLocationUpdates(emitter: ObservableEmitter<AMapLocation>) {
        getLocationClient().setLocationListener { location -> emitLocation(emitter, location) }
        Logger2.logStart(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 230))
        getLocationClient().startLocation()
    }

    private fun emptyLocationOnFailure(e: Throwable): Location {
        return getEmptyLocation()
    }

    fun observeLocation(): Flowable<Location> {
        return observeLocationWithTimeout(1000)
    }

    /**
     * Runs the repository stream on the io scheduler; LATEST keeps only the newest result if the
     * consumer falls behind.
     */
    fun queryPlaces(key1: String, key2: String): Flowable<Result2<RegeoAddress>> {
        return dataSource.fetchByKeys(key1, key2)
            .asObservable()
            .subscribeOn(Schedulers.io())
            .toFlowable(BackpressureStrategy.LATEST)
    }

    fun fetchDetail(query: String): Flowable<Result2<GeocodeResult>> {
        return dataSource.fetchEncoded(query)
            .asObservable()
            .subscribeOn(Schedulers.io())
            .toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * Without subscribeOn, this stream runs on the subscribing thread, as do observeRecords and
     * observeEntries.
     */
    fun observeStoredLocations(): Flowable<Result2<IpLocation2>> {
        return dataSource.fetchSingle()
            .asObservable()
            .toFlowable(BackpressureStrategy.LATEST)
    }

    fun queryByName(query: String): Flowable<Result2<GeocodeResult>> {
        return dataSource.fetchDecoded(query)
            .asObservable()
            .subscribeOn(Schedulers.io())
            .toFlowable(BackpressureStrategy.LATEST)
    }

    fun getEmptyLocation(): Location {
        return EMPTY_LOCATION
    }

    fun getLastLocation(): Location {
        return lastLocation
    }

    // Takes the first fix of each provider; errors and the timeout fall back to the empty location.
    fun observeLocationWithTimeout(timeout: Long): Flowable<Location> {
        // Clamps to the minimum, e.g. 200 -> 1000.
        val effectiveTimeout = if (timeout < DEFAULT_TIMEOUT_MS) DEFAULT_TIMEOUT_MS else timeout
        // Each provider contributes at most one item and turns its own error into the sentinel, so
        // one failing provider cannot end the other. The timeout applies to the gap before each
        // item, so a full run can last up to two timeouts. Trace: first provider fixes at 300 ms,
        // second stays silent; at 1300 ms the timeout error becomes the sentinel and last()
        // returns it, yet doOnNext has already stored the 300 ms fix in lastLocation. If both fix,
        // last() yields the later one.
        return Flowable.merge(
            observeFirstProviderLocation().take(1).onErrorReturn { e -> emptyLocationOnFailure(e) },
            observeSecondProviderLocation().take(1).onErrorReturn { e -> emptyLocationOnError(e) },
        )
            .timeout(effectiveTimeout, TimeUnit.MILLISECONDS)
            .doOnNext { location -> updateLastLocation(location) }
            .onErrorReturn { e -> emptyLocationOnTimeout(e) }
            .last(EMPTY_LOCATION)
            .toFlowable()
    }

    /**
     * Starts AMap updates on an io thread when subscribed; items come from the listener set in
     * startLocationUpdates.
     */
    fun observeAMapLocations(): Flowable<AMapLocation> {
        return Observable.create<AMapLocation> { emitter -> startLocationUpdates(emitter) }
            .subscribeOn(Schedulers.io())
            .toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * Provider name is decoded at call time; each subscription registers a fresh listener.
     */
    fun observeFirstProviderLocation(): Flowable<Location> {
        return Flowable.create(
            LocationUpdateSource(StringDecoder.decode(byteArrayOf(), 29)),
            BackpressureStrategy.LATEST,
        )
    }

    fun setLastLocation(location: Location) {
        lastLocation = location
    }

    fun getDataSource(): RemoteRepository {
        return dataSource
    }

    fun observeRecords(): Flowable<Result2<Any>> {
        return dataSource.fetchDefault()
            .asObservable()
            .toFlowable(BackpressureStrategy.LATEST)
    }

    fun observeEntries(): Flowable<Result2<IpLocation>> {
        return dataSource.fetchPlainItems()
            .asObservable()
            .toFlowable(BackpressureStrategy.LATEST)
    }

    fun observeSecondProviderLocation(): Flowable<Location> {
        return Flowable.create(
            LocationUpdateSource(StringDecoder.decode(byteArrayOf(), 56)),
            BackpressureStrategy.LATEST,
        )
    }

    /**
     * Bridges one LocationManager provider into a Flowable: subscribe registers a listener, and
     * cancellation removes it.
     */
    class LocationUpdateSource(private val provider: String) : FlowableOnSubscribe<Location> {
        fun getProvider(): String {
            return provider
        }

        /**
         * Logs the provider being dropped, then unregisters the listener so no further callbacks
         * reach the cancelled emitter.
         */
        private fun removeListener(
            locationManager: LocationManager,
            listener: EmitterLocationListener,
            source: LocationUpdateSource,
        ) {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 128))
                .append(source.getProvider())
            val s = TextBuilders.appendDecodedRet(byteArrayOf(), 227, builder)
            Logger2.log(s)
            locationManager.removeUpdates(listener)
        }

        @SuppressLint("MissingPermission")
        override fun subscribe(emitter: FlowableEmitter<Location>) {
            // Looks up the system service by a decoded name; the safe cast turns any other result
            // into the error path below.
            val systemService = AppHolder.application
                .getSystemService(StringDecoder.decode(byteArrayOf(), 153))
            val manager = systemService as? LocationManager
            if (manager == null) {
                // Skips the error when the subscriber has already gone, so nothing is signalled to
                // a cancelled emitter.
                if (!emitter.isCancelled) {
                    emitter.onError(RuntimeException(StringDecoder.decode(byteArrayOf(), 159)))
                }
                return
            }
            val providers: List<String> = manager.allProviders
            val listener = EmitterLocationListener(emitter)
            try {
                // Zero time and distance ask for every update; exceptions are only printed,
                // leaving the stream silent until the caller's timeout ends it.
                manager.requestLocationUpdates(provider, 0L, 0f, listener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs when take(1) completes or the subscription is disposed, which is how the merged
            // location request releases both listeners.
            emitter.setCancellable { removeListener(manager, listener, this) }
        }
    }

    /**
     * Forwards platform callbacks to the emitter; it never completes or errors the stream itself.
     */
    class EmitterLocationListener(private val emitter: FlowableEmitter<in Location>) : LocationListener {
        fun getEmitter(): FlowableEmitter<in Location> {
            return emitter
        }

        /**
         * Each fix is logged, but emitted only while the subscriber is still active.
         */
        override fun onLocationChanged(location: Location) {
            val s = StringDecoder.decode(byteArrayOf(), 202) + location
            Logger2.log(s)
            if (!emitter.isCancelled) {
                emitter.onNext(location)
            }
        }

        /**
         * Disabled providers are ignored, so a disabled source just waits for the timeout in
         * observeLocationWithTimeout.
         */
        override fun onProviderDisabled(provider: String) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        /**
         * Status changes are only logged as provider and status code; they do not affect the
         * stream.
         */
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            val message = "$provider:$status"
            Logger2.log(message)
        }
    }
}
