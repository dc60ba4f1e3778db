package app.data.repository

import app.data.live.Result2
import app.weather.model.AddressInfo

object SelectedAddressHandler : (AddressInfo) -> Unit {
    override fun invoke(address: AddressInfo) {
        LocationRepository.selectedState.value = Result2.Success(address)
    }
}
