/*
 * Inflates one card layout, stores its content and container views in a holder, and hands the
 * container to the base class as the top ViewGroup. When a padding rectangle is given at
 * construction, it is applied to the content view right after inflation.
 */
package app.layout

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.mediation.bidding.response.Options
import app.decode.Base64Decryptor
import com.lorbenix.android.R

class LayoutFactory(
    private val padding: Rect? = null
) : BaseCardHolder() {

    companion object {
        @JvmField
        val DECODED_TAG: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 72)
    }

    class ViewHolder {
        var container: View? = null
        var content: View? = null
    }

    private val holder = ViewHolder()

    /**
     * Returns null before inflateView2 has run, and also when the container view is not a
     * ViewGroup.
     */
    override fun getTopContainer(): ViewGroup? = holder.container as? ViewGroup

    override fun getLayoutId(): Int = R.layout.w5q

    override fun inflateView2(context: Context, parent: ViewGroup, options: Options): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.w5q, parent, false)

        holder.content = view.findViewById(R.id.lux)
        holder.container = view.findViewById(R.id.org)

        // The !! throws if padding is set and the inflated layout has no view with the content id.
        padding?.let {
            holder.content!!.setPadding(it.left, it.top, it.right, it.bottom)
        }

        return view
    }

}
