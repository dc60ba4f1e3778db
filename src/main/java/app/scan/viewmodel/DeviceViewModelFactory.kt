/*
 * Builds DeviceViewModel instances for ViewModelProvider, each with a new NetworkProbeHolder; a
 * request for any other class throws IllegalArgumentException.
 */
package app.scan.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.decode.Base64Decryptor.decodeBase64Decrypt
import app.network.probe.NetworkProbeHolder

class DeviceViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DeviceViewModel::class.java)) {
            return DeviceViewModel(NetworkProbeHolder()) as T
        }
        throw IllegalArgumentException(decodeBase64Decrypt(byteArrayOf(), 182))
    }
}
