package api.model

import ads.tracking.config.AccountInfo

class MenuState {
    var title = ""
    var subtitle = ""
    var state = STATE_INITIAL
    var items: List<AccountInfo>? = null
        private set

    fun setItems(items: List<AccountInfo>?) {
        val truncated = if ((items?.size ?: 0) > MAX_ITEMS) {
            items?.subList(0, MAX_ITEMS)
        } else {
            items
        }
        this.state = if (truncated == null || truncated.isEmpty()) {
            STATE_EMPTY
        } else {
            STATE_HAS_ITEMS
        }
        this.items = truncated
        updateSubtitle()
    }

    fun setItemsDirect(items: List<AccountInfo>?) {
        this.items = items
    }

    fun updateSubtitle() {
        this.subtitle = items?.getOrNull(0)?.locale ?: ""
    }

    companion object {

        const val STATE_INITIAL = 1

        const val STATE_EMPTY = 2

        const val STATE_HAS_ITEMS = 3

        const val MAX_ITEMS = 8
    }
}
