/*
 * Supplies new AnimationViewModel instances to a ViewModelProvider and rejects every other
 * requested class with an IllegalArgumentException.
 */
package app.lottie.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.security.strings.codec.crypt.StringDecoder

class ViewModelFactory : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    if (modelClass.isAssignableFrom(AnimationViewModel::class.java)) {
      return AnimationViewModel() as T
    }
    throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 107))
  }
}
