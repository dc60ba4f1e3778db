package app.dispatch2

import app.di.Options
import app.dispatch.priority.Priority
import app.prefs.store.PrefsStore

class ListJsonSaver(private val list: List<Priority>) {
    fun save() {
        runCatching { Options.AdViewHelper.gson().toJson(list) }
            .onSuccess { json -> PrefsStore.instance.token = json }
    }
}
