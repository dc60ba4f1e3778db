package app.data.repository

import app.data.live.Result2
import app.weather.model.AddressInfo

object AddressResultHandler : (AddressInfo) -> Unit {
    override fun invoke(address: AddressInfo) {
        LocationRepository.currentState.value = Result2.Success(address)
    }
}
