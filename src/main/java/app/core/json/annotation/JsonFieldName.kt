package app.core.json.annotation

/** The JSON name(s) of a field: the first is written, any of them is read. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonFieldName(vararg val value: String)
