package shared.json.gson

import com.google.gson.Gson

/** The app's shared Gson instance, published by the DI module that builds it. */
object GsonHolder {
    @JvmStatic
    var gson: Gson? = null
}
