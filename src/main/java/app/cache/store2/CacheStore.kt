package app.cache.store2

import android.content.Context

/** The stored values that the policy rules are evaluated on: the entries of the app's policy preferences, as text. */
object CacheStore {
    const val NAME = "policy_values"

    fun readValues(context: Context): Map<String, String> =
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).all
            .mapNotNull { (key, value) -> value?.let { key to it.toString() } }
            .toMap()
}
