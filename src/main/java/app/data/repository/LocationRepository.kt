package app.data.repository

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.dao2.KvCache
import app.data.live.Result2
import app.main.common.base.util.log.Logger
import app.geo.AppHolder as LocationProvider
import app.geocode.response.IpLocation
import app.main.feature.location.remote.response.LocationResult
import app.main.feature.location.remote.response.Neighborhood
import app.main.feature.location.remote.response.Poi
import app.geocode.response.RegeoAddress
import app.weather.model.AddressInfo
import app.security.format.helper.StringAppender
import app.security.strings.decode.impl.TextDecoder
import activity.databinding.AppInitializer
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.google.gson.Gson
import com.t.n.StringDecoder
import helper.json.parse.JsonUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

object LocationRepository {

    private var hardLimit = AtomicBoolean(false)
    private val recorder: Logger.Recorder by lazy { Logger.recorder() }

    // Cached values are requested before the LiveData states below are created
    init {
        loadCurrent()
        loadSelected()
        loadList()
    }

    // LiveData states
    internal val selectedState = MutableLiveData<Result2<AddressInfo>>(Result2.Named(TextDecoder.decode(byteArrayOf(), 182)))
    internal val listState = MutableLiveData<Result2<List<AddressInfo>>>(Result2.Named(TextDecoder.decode(byteArrayOf(), 174)))
    internal val currentState = MutableLiveData<Result2<AddressInfo>>(Result2.Named(TextDecoder.decode(byteArrayOf(), 47)))

    private val reservedKey = TextDecoder.decode(byteArrayOf(), 59)
    private val reservedLabel = StringDecoder.decode(byteArrayOf(), 230)
    private val reservedName = TextDecoder.decode(byteArrayOf(), 150)
    private val reservedTag = TextDecoder.decode(byteArrayOf(), 161)
    private val timeoutKey = StringDecoder.decode(byteArrayOf(), 198)

    val selected: LiveData<Result2<AddressInfo>>
        get() = selectedState

    val current: LiveData<Result2<AddressInfo>>
        get() = currentState

    val locationList: LiveData<Result2<List<AddressInfo>>>
        get() = listState

    fun enableLimit() {
        hardLimit = AtomicBoolean(true)
    }

    /* ----------------------- Location pipeline ----------------------- */

    fun locate(context: Context): Flowable<AddressInfo> {
        return if (hardLimit.get()) fetchLocation(context) else requestLocation(context)
    }

    fun fetchLocation(context: Context): Flowable<AddressInfo> {
        val obs = if (AppInitializer.getSetting() == 2) {
            LocationProvider.observeLocationWithTimeout(2000L)
        } else {
            LocationProvider.observeLocation()
        }
        return obs
            .flatMap<Any> { location ->
                // The provider's placeholder location falls back to the network lookup
                if (location == LocationProvider.getEmptyLocation()) {
                    LocationProvider.observeSecondProviderLocation().subscribeOn(Schedulers.io())
                } else {
                    Flowable.just(location)
                }
            }
            .flatMap { result ->
                Logger.i(
                    TextDecoder.decode(byteArrayOf(), 149),
                    StringDecoder.decode(byteArrayOf(), 2) + result + StringDecoder.decode(byteArrayOf(), 47)
                )
                if (result is Result2<*>) {
                    Logger.i(TextDecoder.decode(byteArrayOf(), 62), TextDecoder.decode(byteArrayOf(), 97) + result.value)
                    if (result.value !is LocationResult) {
                        throw RuntimeException(TextDecoder.decode(byteArrayOf(), 103) + result)
                    }
                    val located = result.value as LocationResult
                    recorder.record(
                        TextDecoder.decode(byteArrayOf(), 120) + located + TextDecoder.decode(byteArrayOf(), 215) + located.location.longitude
                                + StringDecoder.decode(byteArrayOf(), 226)
                                + located.location.latitude
                    )
                    val info = AddressInfo()
                    info.adcode = shortenCode(located.adcode)
                    info.name = located.city
                    info.district = located.district
                    info.lat = located.location.latitude.toString()
                    info.lng = located.location.longitude.toString()
                    Flowable.just(info)
                } else {
                    if (result !is Location) {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), 109) + result)
                    }
                    recorder.record(
                        TextDecoder.decode(byteArrayOf(), 131) + result.longitude + TextDecoder.decode(byteArrayOf(), 189) + result.latitude
                    )
                    LocationProvider.queryPlaces(result.longitude.toString(), result.latitude.toString())
                        .map { regeoResult ->
                            if (regeoResult.isSuccessful) {
                                val regeo = regeoResult.value as RegeoAddress?
                                var info: AddressInfo? = null
                                if (regeo != null) {
                                    val component = regeo.addressComponent
                                    if (component != null) {
                                        info = AddressInfo()
                                        info.name = component.getCityOrProvince()
                                        info.adcode = shortenCode(component.adcode)
                                        info.district = component.district as? String ?: ""
                                        info.lat = result.latitude.toString()
                                        info.lng = result.longitude.toString()
                                        info.town = component.township as? String ?: ""
                                    }
                                }
                                if (info == null) {
                                    throw RuntimeException(TextDecoder.decode(byteArrayOf(), 216))
                                }
                                info
                            } else if (regeoResult.isDone) {
                                throw RuntimeException(TextDecoder.decode(byteArrayOf(), 93) + result)
                            } else {
                                throw RuntimeException(TextDecoder.decode(byteArrayOf(), 251) + result)
                            }
                        }
                }
            }
            .doOnNext { }
            .doOnComplete { recorder.record(StringDecoder.decode(byteArrayOf(), 72)) }
    }

    fun requestLocation(context: Context): Flowable<AddressInfo> {
        Logger.d(TextDecoder.decode(byteArrayOf(), 246) + AMapLocationClient.getDeviceId(context))
        return LocationProvider.observeAMapLocations()
            .flatMap { loc ->
                when {
                    loc.errorCode == 0 -> {
                        val addr = toAddressInfo(loc)
                        if (addr.formatAddress.isEmpty()) {
                            LocationProvider.queryPlaces(addr.lng, addr.lat)
                                .map { result ->
                                    Logger.d(StringDecoder.decode(byteArrayOf(), 70) + result)
                                    if (result.isSuccessful) {
                                        val regeo = result.value as RegeoAddress?
                                        regeo?.let { resolvePlaces(addr, it) }
                                    } else if (result.isFailed) {
                                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), 244) + result)
                                    } else if (result.isDone) {
                                        throw RuntimeException(TextDecoder.decode(byteArrayOf(), 251) + result)
                                    } else {
                                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), 137) + result)
                                    }
                                }
                        } else {
                            Flowable.just(addr)
                        }
                    }
                    else -> fetchLocation(context)
                }
            }
    }

    /* ----------------------- Loading cached data ----------------------- */

    private fun loadCurrent() {
        observeCurrent().subscribeBy(
            onSuccess = {
                currentState.value = Result2.Success(it)
            },
            onError = {
                Logger.d(it.toString())
            }
        )
    }

    private fun loadSelected() {
        observeSelected().subscribeBy(
            onSuccess = {
                selectedState.value = Result2.Success(it)
            },
            onError = {
                Logger.d(it.toString())
            }
        )
    }

    private fun loadList() {
        val rv = KvCache.rxCacheView()
            .getString(StringDecoder.decode(byteArrayOf(), 170))
            .map { JsonUtils.fromJsonList(it, AddressInfo::class.java) }
            .observeOn(AndroidSchedulers.mainThread())
        rv.subscribeBy(
            onSuccess = {
                listState.value = Result2.Success(it)
            },
            onError = {
                Logger.d(it.toString())
            }
        )
    }

    // The stored address list, read again and posted to the list state.
    fun observeAddresses(): Observable<List<AddressInfo>> {
        return KvCache.rxCacheView()
            .getString(StringDecoder.decode(byteArrayOf(), 170))
            .map { JsonUtils.fromJsonList(it, AddressInfo::class.java) }
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { listState.value = Result2.Success(it) }
    }

    fun observeCurrent(): Single<AddressInfo> {
        return KvCache.rxCacheView()
            .getString(StringDecoder.decode(byteArrayOf(), 45))
            .map { JsonUtils.fromJson(it, AddressInfo::class.java) }
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun observeSelected(): Single<AddressInfo> {
        return KvCache.rxCacheView()
            .getString(TextDecoder.decode(byteArrayOf(), 65))
            .map { JsonUtils.fromJson(it, AddressInfo::class.java) }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /* ----------------------- IP location ----------------------- */

    fun ipLocations(): Flowable<AddressInfo> {
        return Flowable.just(1)
            .flatMap {
                val entry = KvCache.getEntry(TextDecoder.decode(byteArrayOf(), 104))
                if (entry != null) {
                    val cached = JsonUtils.fromJson(entry.text.orEmpty(), AddressInfo::class.java)
                    val timeout = KvCache.getLong(StringDecoder.decode(byteArrayOf(), 198), 0L)
                    val builder = StringBuilder()
                    StringAppender.appendDecoded(byteArrayOf(), 11, builder, timeout)
                    Logger.d(builder.append(StringDecoder.decode(byteArrayOf(), 136)).toString())
                    // A cached entry older than the stored timeout is requested again
                    if (abs(entry.createdAt - System.currentTimeMillis()) >= timeout) ipLocationsFallback() else Flowable.just(cached)
                } else {
                    ipLocationsFallback()
                }
            }
            .subscribeOn(Schedulers.io())
    }

    fun ipLocationsFallback(): Flowable<AddressInfo> {
        return LocationProvider.observeEntries()
            .flatMap { result ->
                if (result.value == null) {
                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), 30) + result)
                }
                val ipLocation = result.value as IpLocation
                recorder.record(
                    StringDecoder.decode(byteArrayOf(), 107) + ipLocation.location.longitude
                            + StringDecoder.decode(byteArrayOf(), 30)
                            + ipLocation.location.latitude
                )
                val info = AddressInfo()
                info.adcode = shortenCode(ipLocation.adcode)
                info.name = ipLocation.city
                info.district = ipLocation.district
                info.lat = ipLocation.location.latitude.toString()
                info.lng = ipLocation.location.longitude.toString()
                KvCache.putInt(StringDecoder.decode(byteArrayOf(), 58), ipLocation.status)
                Flowable.just(info)
            }
            .doOnNext { info ->
                KvCache.rxCacheView()
                    .putObject(StringDecoder.decode(byteArrayOf(), 169), info)
                    .subscribeBy { }
            }
            .doOnComplete { recorder.record(StringDecoder.decode(byteArrayOf(), 144)) }
    }

    /* ----------------------- Selection ----------------------- */

    fun selectAt(position: Int) {
        val addressInfo = listState.value?.value?.getOrNull(position)
        if (addressInfo != null) {
            select(addressInfo)
        }
    }

    fun removeAt(pos: Int) {
        listState.value?.value?.let {
            val updated = it.filterIndexed { i, _ -> i != pos }
            listState.value = Result2.Success(updated)
            persistList()
        }
    }

    fun removeByAdcode(adcode: String) {
        listState.value?.value?.let {
            val updated = it.filterIndexed { _, item -> adcode != item.adcode }
            listState.value = Result2.Success(updated)
            persistList()
        }
    }

    fun addAndSelect(info: AddressInfo) {
        addRecent(info)
        select(info)
    }

    private fun addRecent(info: AddressInfo) {
        val result = ArrayList<AddressInfo>()

        if (listState.value?.isDone!!) {
            result.add(info)
            listState.value = Result2.Success(result)
            persistList()
            return
        }
        val current = listState.value?.value
        if (current != null) {
            val mutableList = ArrayList(current)
            when {
                mutableList.isEmpty() -> {
                    mutableList.add(info)
                    listState.value = Result2.Success(mutableList)
                    persistList()
                }
                else -> {
                    var match = 0
                    for (item in mutableList) {
                        if (item.adcode == info.adcode) {
                            match = 1
                        }
                    }
                    if (match == 0) {
                        mutableList.add(info)
                        listState.value = Result2.Success(mutableList)
                        persistList()
                    }
                }
            }
        }
    }

    fun select(info: AddressInfo) {
        currentState.value = Result2.Success(info)
        refreshCurrent()
    }

    fun updateSelected(info: AddressInfo) {
        selectedState.value = Result2.Success(info)
        refreshSelected()
    }

    fun refreshSelected() {
        selectedState.value?.value?.let {
            KvCache.rxCacheView()
                .putObject(StringDecoder.decode(byteArrayOf(), 216), it)
                .subscribeBy { }
        }
    }

    fun refreshCurrent() {
        currentState.value?.value?.let {
            KvCache.rxCacheView()
                .putObject(TextDecoder.decode(byteArrayOf(), 152), it)
                .subscribeBy { }
        }
    }

    fun persistList() {
        listState.value?.value?.let {
            KvCache.rxCacheView()
                .putObject(TextDecoder.decode(byteArrayOf(), 36), it)
                .subscribeBy { }
        }
    }

    fun shortenCode(auth: String): String {
        return if (auth.length >= 6)
            auth.substring(0, 4) + TextDecoder.decode(byteArrayOf(), 184)
        else
            auth
    }

    /* ----------------------- Conversions ----------------------- */

    private fun toAddressInfo(location: AMapLocation): AddressInfo {
        logLocation(location)

        val res = AddressInfo()
        res.lat = location.latitude.toString()
        res.lng = location.longitude.toString()

        res.adcode = location.adCode
        res.district = location.district
        res.name = location.city
        res.town = location.street
        res.formatAddress = aoiPoi(location)
        res.formatDistrict = pickDistrict(res.formatAddress, location)

        return res
    }

    private fun aoiPoi(location: AMapLocation): String {
        val builder = StringBuilder()

        if (location.aoiName.length > 0) {
            builder.append(location.aoiName)
        } else {
            if (location.poiName.length > 0) {
                builder.append(location.poiName)
            }
        }

        return builder.toString()
    }

    private fun pickDistrict(pluralFormatAddress: String, location: AMapLocation): String {
        return if (pluralFormatAddress != location.district) location.district else location.city
    }

    // Fills the format address from the first POI, then building, neighborhood, township, district and city
    private fun resolvePlaces(info: AddressInfo, regeo: RegeoAddress): AddressInfo {
        Logger.d(TextDecoder.decode(byteArrayOf(), 6) + regeo)
        val gson = Gson()
        val pois = regeo.pois
        if (pois?.isEmpty() == false) {
            try {
                val poi = gson.fromJson(gson.toJson(pois[0]), Poi::class.java)
                val name = poi.name
                if (name != null) {
                    info.formatAddress = name
                    info.formatDistrict = pickRegeoDistrict(name, regeo)
                    Logger.d(StringDecoder.decode(byteArrayOf(), 232) + poi)
                    return info
                }
            } catch (e: Exception) {
                Logger.d(TextDecoder.decode(byteArrayOf(), 51) + e)
            }
        }
        val building = regeo.addressComponent?.building
        if (building != null) {
            if ((building.name as? String ?: "").length > 0) {
                info.formatAddress = building.name as? String ?: ""
                info.formatDistrict = pickRegeoDistrict(info.formatAddress, regeo)
                return info
            }
        }
        val neighborhood = regeo.addressComponent?.neighborhood
        if (neighborhood != null) {
            try {
                val parsed = gson.fromJson(gson.toJson(neighborhood), Neighborhood::class.java)
                info.formatAddress = parsed?.name as String
                info.formatDistrict = pickRegeoDistrict(info.formatAddress, regeo)
                return info
            } catch (e: Exception) {
                Logger.d(TextDecoder.decode(byteArrayOf(), 199) + e)
            }
        }
        val township = regeo.addressComponent.township as? String
        if (township != null) {
            info.formatAddress = township
            info.formatDistrict = pickRegeoDistrict(info.formatAddress, regeo)
            return info
        }
        val district = regeo.addressComponent.district as? String
        if (district != null) {
            info.formatAddress = district
            info.formatDistrict = pickRegeoDistrict(info.formatAddress, regeo)
            return info
        }
        info.formatAddress = regeo.addressComponent.getCityOrProvince()
        return info
    }

    private fun pickRegeoDistrict(formatAddress: String, regeo: RegeoAddress): String {
        val township = regeo.addressComponent.township as? String
        if (township != null && formatAddress != township) {
            return township
        }
        val district = regeo.addressComponent.district as? String
        if (district != null && district != township) {
            return district
        }
        return regeo.addressComponent.getCityOrProvince()
    }

    private fun logLocation(location: AMapLocation) {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 84))
            .append(TextDecoder.decode(byteArrayOf(), 228) + location.locationType + "\n")
            .append(StringDecoder.decode(byteArrayOf(), 224) + location.longitude + "\n")
            .append(TextDecoder.decode(byteArrayOf(), 74) + location.latitude + "\n")
            .append(TextDecoder.decode(byteArrayOf(), 151) + location.accuracy + TextDecoder.decode(byteArrayOf(), 99))
            .append(StringDecoder.decode(byteArrayOf(), 90) + location.provider + "\n")
            .append(StringDecoder.decode(byteArrayOf(), 63) + location.speed + TextDecoder.decode(byteArrayOf(), 227))
            .append(StringDecoder.decode(byteArrayOf(), 9) + location.bearing + "\n")
            .append(StringDecoder.decode(byteArrayOf(), 221) + location.satellites + "\n")
            .append(TextDecoder.decode(byteArrayOf(), 234) + location.country + "\n")
            .append(StringDecoder.decode(byteArrayOf(), 115) + location.province + "\n")
            .append(StringDecoder.decode(byteArrayOf(), 157) + location.city + "\n")
            .append(TextDecoder.decode(byteArrayOf(), 19) + location.cityCode + "\n")
            .append(TextDecoder.decode(byteArrayOf(), 224) + location.district + "\n")
            .append(TextDecoder.decode(byteArrayOf(), 36) + location.adCode + "\n")
            .append(TextDecoder.decode(byteArrayOf(), 205) + location.address + "\n")
            .append(TextDecoder.decode(byteArrayOf(), 175) + location.poiName + "\n")
            .append(StringDecoder.decode(byteArrayOf(), 65) + location.aoiName + "\n")
            .append(TextDecoder.decode(byteArrayOf(), 235) + location.description + "\n")
            .append(StringDecoder.decode(byteArrayOf(), 112) + location.locationDetail + "\n")
            .append(TextDecoder.decode(byteArrayOf(), 238) + location.street + "\n")
            .append(StringDecoder.decode(byteArrayOf(), 232) + location.streetNum + "\n")
            .append(StringDecoder.decode(byteArrayOf(), 175) + System.currentTimeMillis() + "\n")

        Logger.d(TextDecoder.decode(byteArrayOf(), 1) + builder)
    }
}
