package app.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.location.api.CityListHolder
import app.location.api.HistoryParser
import app.location.api.WeatherDetail
import app.weather.model.AddressInfo
import app.weather.model.DailyItem
import app.weather.model.WeatherData
import com.text.codec.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.ParseException

object PageRepository {
    private val parser = HistoryParser()
    private val pageState = MutableLiveData<WeatherDetail>()
    private val pageResult = MutableLiveData<CityListHolder>()

    private fun toPageState(data: WeatherData): WeatherDetail = parser.fromApiItem(data)

    private fun postPageResult(result: CityListHolder) { pageResult.value = result }

    private fun postPageState(state: WeatherDetail) { pageState.value = state }

    @Throws(Exception::class)
    private fun createStateSource(address: AddressInfo?): ObservableSource<*> {
        if (address != null) return PageData.fetchItemWithCache(address.lng, address.lat, address.adcode)
        throw Exception()
    }

    @Throws(Exception::class)
    private fun createPageSource(address: AddressInfo?): ObservableSource<*> {
        if (address != null) {
            Logger2.log(StringDecoder.decode(byteArrayOf()
                , 221) + address.name)
            return PageData.fetchSummaryWithCache(address.lng, address.lat, address.adcode)
        }
        throw Exception()
    }

    @Throws(ParseException::class)
    private fun toPageResult(item: DailyItem): CityListHolder = parser.parseForecast(item)

    fun getPageState(): LiveData<WeatherDetail> = pageState
    fun getPageResult(): LiveData<CityListHolder> = pageResult

    fun loadPages() {
        LocationRepository.observeCurrent().toObservable()
            .flatMap { address -> createPageSource(address) }
            .map { item -> toPageResult(item as DailyItem) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> postPageResult(result) }, { e -> Logger2.log(e.toString()) })
    }

    fun loadPageState() {
        LocationRepository.observeCurrent().toObservable()
            .flatMap { address -> createStateSource(address) }
            .map { data -> toPageState(data as WeatherData) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state -> postPageState(state) }, { e -> Logger2.log(e.toString()) })
    }
}
