package app.countdown.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.network.probe.ConnectionChecker
import com.t.n.StringDecoder

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(AdLoaderBase::class.java)) {
            AdLoaderBase(ConnectionChecker()) as T
        } else {
            throw IllegalArgumentException(
                StringDecoder.decode(
                    byteArrayOf(), 118
                )
            )
        }
    }
}
