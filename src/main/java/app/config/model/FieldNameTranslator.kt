package app.config.model

import com.google.gson.FieldNamingPolicy
import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

/** Names each JSON field after the project's JsonFieldName annotation, else after the field itself. */
class FieldNameTranslator : FieldNamingStrategy {

    override fun translateName(field: Field): String =
        field.getAnnotation(app.core.json.annotation.JsonFieldName::class.java)?.value?.firstOrNull()
            ?: field.getAnnotation(app.common.json.annotation.JsonFieldName::class.java)?.value?.firstOrNull()
            ?: FieldNamingPolicy.IDENTITY.translateName(field)
}
