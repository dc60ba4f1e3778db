package app.json.annotations

import com.google.gson.annotations.SerializedName

/** The JSON name of a field: Gson's own annotation, so every Gson instance reads it. */
typealias JsonKey = SerializedName
