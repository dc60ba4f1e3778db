package app.data.repository

import app.data.live.Result2
import app.weather.model.AddressInfo

object AddressListHandler : (List<AddressInfo>) -> Unit {
    override fun invoke(list: List<AddressInfo>) {
        LocationRepository.listState.value = Result2.Success(list)
    }
}
