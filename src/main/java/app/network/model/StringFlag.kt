package app.network.model

data class StringFlag(
    var enabled: Boolean,
    var value: String = "",
)
