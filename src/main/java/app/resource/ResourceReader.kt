package app.resource

import android.content.Context

object ResourceReader {
    /** The app's bool resource of that name; false when there is none. */
    @JvmStatic
    fun getBooleanResource(context: Context, name: String): Boolean {
        val id = context.resources.getIdentifier(name, "bool", context.packageName)
        return id != 0 && context.resources.getBoolean(id)
    }
}
