package app.data.json.annotation

import com.google.gson.annotations.SerializedName

/** Name of a field in the JSON that Gson reads and writes. */
typealias JsonFieldName = SerializedName
