package app.data.repository

import app.data.live.Result2
import app.decode.Base64Decryptor

object AddressErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        LocationRepository.currentState.value =
            Result2.Named(Base64Decryptor.decrypt(byteArrayOf(), 9))
    }
}
