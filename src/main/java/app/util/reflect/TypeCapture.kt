package app.util.reflect

/** Captures a generic type for Gson (its subclasses keep the type argument at run time). */
typealias TypeCapture<T> = com.google.gson.reflect.TypeToken<T>
