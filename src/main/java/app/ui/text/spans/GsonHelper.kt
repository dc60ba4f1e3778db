/*
 * Wraps Gson parsing and serialization so that any exception is printed and turned into a null
 * result instead of being thrown. Each call builds a new Gson instance.
 */
package app.ui.text.spans

import com.google.gson.Gson
import java.lang.reflect.Type

object GsonHelper {
    fun <T> fromJson2(json:String, clz:Class<T>):T? {
        try {
            return Gson().fromJson(json, clz)
        } catch (ex:Exception) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Takes a reflective Type rather than a Class, so generic targets such as parameterized
     * collections can be described.
     */
    fun <T> fromJsonType(json:String, type: Type):T? {
        try {
            return Gson().fromJson(json, type)
        } catch (ex:Exception) {
            ex.printStackTrace()
        }
        return null
    }

    fun toJson2(obj:Any):String?{
        try {
            return Gson().toJson(obj)
        } catch (ex:Exception) {
            ex.printStackTrace()
        }
        return null
    }
}
