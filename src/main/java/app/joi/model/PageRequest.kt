/*
 * Describes one ad slot by a label and an optional source view; state lives outside the
 * constructor, so equals, hashCode and copy ignore it.
 */
package app.joi.model

import app.ads.tracking.api.bridge.dismiss.Dismissible
import ads.tracking.view.NativeAdView
import com.t.n.StringDecoder

data class PageRequest(
    val label: String,
    val source: NativeAdView? = null,
) {

  var state: Dismissible? = null

  override fun toString(): String {
    return StringDecoder.decode(byteArrayOf(), 213) + label + StringDecoder.decode(byteArrayOf(), 212) + source + ")"
  }
}
