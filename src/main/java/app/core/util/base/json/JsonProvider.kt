/*
 * Builds one shared Gson on first use. Its field names come from a JsonFieldName annotation when
 * one is present.
 */
package app.core.util.base.json

import com.google.gson.FieldNamingPolicy
import com.google.gson.FieldNamingStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** The shared [Gson]; it honours the project's JsonFieldName annotations. */
object JsonProvider {

    private val namingStrategy = FieldNamingStrategy { field ->
        field.getAnnotation(app.core.json.annotation.JsonFieldName::class.java)?.value?.firstOrNull()
            ?: field.getAnnotation(app.common.json.annotation.JsonFieldName::class.java)?.value?.firstOrNull()
            ?: FieldNamingPolicy.IDENTITY.translateName(field)
    }

    @JvmStatic
    val gson: Gson by lazy { GsonBuilder().setFieldNamingStrategy(namingStrategy).create() }
}
