/*
 * Shares one default Gson instance, created on the first getGson call.
 */
package app.storage2

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object JsonHolder {
    private val gsonLazy = lazy { GsonBuilder().create() }

    @JvmStatic
    fun getGson(): Gson = gsonLazy.value
}
