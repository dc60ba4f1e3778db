package app.popup.loader

/** The loaded texts of the result pages: whether a page has its own, whether they are new, and that they were shown. */
interface ModelLoaderHolder {
    fun isLoaded(pageId: Int): Boolean
    fun isRecent(pageId: Int): Boolean
    fun markShown(pageId: Int)
}
