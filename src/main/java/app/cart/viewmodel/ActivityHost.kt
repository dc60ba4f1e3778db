package app.cart.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.t.n.StringDecoder

class ActivityHost : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RvDataViewModel::class.java))
            return RvDataViewModel() as T
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 128))
    }
}
