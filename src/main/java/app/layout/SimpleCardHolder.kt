package app.layout

import android.content.Context
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.mediation.bidding.response.ListItem
import com.lorbenix.android.R

class SimpleCardHolder: BaseCardHolder(){
    class CardViews{
        var footer: View? = null
        var action: View? = null
        var title: View? = null
        var extra: View? = null
        var caption: View? = null
        var thumbnail: View? = null
        var badge: View? = null
        var icon: View? = null
    }
    private val views = CardViews()

    override fun getTitleView(): TextView? {
        return views.footer as TextView?
    }

    override fun measureView(context: Context): Size {
        return Size(0,
            Math.round(259 * context.resources.displayMetrics.density)
        )
    }
    override fun getDescView(): TextView? {
        return views.action as TextView?
    }

    override fun getImageView(): ImageView? {
        return views.badge as ImageView?
    }
    override fun getIconView(): TextView? {
        return views.caption as TextView?
    }

    override fun getCloseView(): View? {
        return views.extra
    }

    override fun getTopContainer(): ViewGroup? {
        return views.title as ViewGroup?
    }

    override fun inflateView2(context: Context, parentViewGroup: ViewGroup, adObject: ListItem): View {
        return LayoutInflater.from(context).inflate(R.layout.v2m, parentViewGroup, false).apply {
            views.thumbnail = findViewById<View>(R.id.lux)
            views.title = findViewById<View>(R.id.org)
            views.badge = findViewById<View>(R.id.a32)
            views.caption = findViewById<View>(R.id.al2)
            views.action = findViewById<View>(R.id.x_s)
            views.footer = findViewById<View>(R.id.ywe)
            views.icon = findViewById<View>(R.id.nsm)
            views.extra = findViewById<View>(R.id.ahd)
        }
    }

    override fun getLayoutId() = R.layout.v2m

}
