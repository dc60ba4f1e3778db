/*
 * Open holder for a keyed feed section with optional share info, account items and a title.
 */
package api.model

import ads.tracking.config.AccountInfo
import ads.tracking.config.ShareItem

open class FeedSection constructor(open val key: String) {
    var info: ShareItem? = null
    var items: List<out AccountInfo>? = null
    var title = ""
}
