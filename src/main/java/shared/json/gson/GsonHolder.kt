package shared.json.gson

import com.google.gson.Gson

/** The app's shared Gson instance (the one the DI module last built). */
object GsonHolder {
    @JvmStatic
    @Volatile
    var gson: Gson = Gson()
}
