package app.crypto.file

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.prefs.shared.PrefsStore

// Runs the block only the first time for this key; the key is then marked as done in the preferences.
fun runOnce(key: String, block: () -> Unit) {
    if (!PrefsStore.getInstance().getBoolean(key, false)) {
        PrefsStore.getInstance().putBoolean(key, true)
        block()
    }
}

// Compares two version strings part by part; missing parts count as 0.
fun compareVersions(v1: String, v2: String): Int {
    val parts1 = v1.split(*arrayOf<String>())
    val parts2 = v2.split(*arrayOf<String>())

    for (i in 0 until maxOf(parts1.size, parts2.size)) {
        val num1 = if (i < parts1.size) parts1[i].toInt() else 0
        val num2 = if (i < parts2.size) parts2[i].toInt() else 0
        if (num1 != num2) return num1.compareTo(num2)
    }
    return 0
}

// Observes forever until the predicate returns true, then removes the observer.
fun <T> LiveData<T>.observeUntil(predicate: (T) -> Boolean) {
    val observer = object : Observer<T> {
        override fun onChanged(value: T) {
            if (predicate(value)) {
                this@observeUntil.removeObserver(this)
            }
        }
    }
    observeForever(observer)
}
