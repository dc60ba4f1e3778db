package app.config3

data class ParamSet(
    val key: String,
    val values: Map<String, String?>
)
