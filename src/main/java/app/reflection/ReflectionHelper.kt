package app.reflection

import app.decode.Base64Decryptor
import app.core.util.Logger2
import com.text.decoding.StringDecoder
import java.lang.reflect.Field
import java.lang.reflect.Method

object ReflectionHelper {
    private var targetClass: Class<*>? = null
    private val tag = StringDecoder.decode(byteArrayOf(), 250)

    fun setTargetClass(clazz: Class<*>): ReflectionHelper {
        targetClass = clazz
        return this
    }

    fun <T> getFieldValue(instance: Any? = null, fieldName: String): T? {
        return try {
            val field = findField(fieldName)
            @Suppress("UNCHECKED_CAST")
            field?.get(instance) as T?
        } catch (e: Exception) {
            Logger2.error(Base64Decryptor.decode(byteArrayOf(), 185), StringDecoder.decode(byteArrayOf(), 80) + e.message, e)
            null
        }
    }

    fun <T> invokeMethod(instance: Any? = null, methodName: String, args: Array<Any>): T? {
        return try {
            val method = findMethod(methodName, args.map { it.javaClass.kotlin.javaPrimitiveType ?: it.javaClass }.toTypedArray())
            @Suppress("UNCHECKED_CAST")
            method?.invoke(instance, *args) as T?
        } catch (e: Exception) {
            Logger2.error(Base64Decryptor.decode(byteArrayOf(), 7), Base64Decryptor.decode(byteArrayOf(), 45) + e.message, e)
            null
        }
    }

    private fun findField(fieldName: String): Field? {
        return try {
            targetClass!!.getDeclaredField(fieldName).apply {
                isAccessible = true
            }
        } catch (e: Exception) {
            try {
                targetClass!!.getField(fieldName).apply {
                    isAccessible = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    private fun findMethod(methodName: String, parameterTypes: Array<Class<*>>): Method? {
        return try {
            targetClass!!.getDeclaredMethod(methodName, *parameterTypes).apply {
                isAccessible = true
            }
        } catch (e: Exception) {
            try {
                targetClass!!.getMethod(methodName, *parameterTypes).apply {
                    isAccessible = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
