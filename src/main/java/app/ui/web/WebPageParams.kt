package app.ui.web

/** What the web page fragment shows, handed over through the memory cache. */
data class WebPageParams(val url: String)
