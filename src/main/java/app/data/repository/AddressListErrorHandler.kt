package app.data.repository

import app.data.live.Result2
import app.decode.Base64Decryptor

object AddressListErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        LocationRepository.listState.value =
            Result2.Named(Base64Decryptor.decrypt(byteArrayOf(), 232))
    }
}
