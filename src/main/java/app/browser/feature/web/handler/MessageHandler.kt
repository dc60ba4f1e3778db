package app.browser.feature.web.handler

import com.alibaba.android.arouter.facade.template.IProvider

/** Routed service told of the page a web view has shown. */
interface MessageHandler : IProvider {
    fun setUrl(url: String)
}
