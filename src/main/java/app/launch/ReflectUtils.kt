package app.launch

import java.lang.reflect.Field

// Looks up a declared field first, then falls back to public (also inherited) fields.
fun findField(cls: Class<*>, fieldName: String): Field {
    try {
        val field = cls.getDeclaredField(fieldName)
        field.isAccessible = true
        return field
    } catch (ex: Exception) {
        try {
            val field = cls.getField(fieldName)
            field.isAccessible = true
            return field
        } catch (ex2: Exception) {
            throw ex2
        }
    }
}

fun invokeMethod(
    obj: Any,
    methodName: String,
    paramTypes: Array<Class<*>>,
    args: Array<Any?>
): Any? {
    return try {
        val method = obj.javaClass.getMethod(methodName, *paramTypes)
        method.invoke(obj, *args)
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
}

fun getStaticField(
    classLoader: ClassLoader,
    className: String,
    fieldName: String
): Any? {
    return try {
        val cls = classLoader.loadClass(className)
        val field = findField(cls, fieldName)
        field.get(null)
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
}
