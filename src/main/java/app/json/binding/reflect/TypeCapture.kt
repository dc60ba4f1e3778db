package app.json.binding.reflect

/** Captures a generic type for Gson (its TypeToken). */
typealias TypeCapture<T> = com.google.gson.reflect.TypeToken<T>
