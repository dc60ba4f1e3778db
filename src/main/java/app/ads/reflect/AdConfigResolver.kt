package app.ads.reflect

import java.lang.reflect.Modifier

/**
 * Reads the advertiser's contact details (address, phone, name, email) that a network's ad object keeps in
 * its own fields, by reflection: either in the fields of the object's own class or in those of its
 * superclass. Gives null when the class holds none of them.
 */
object AdConfigResolver {

    /** The contact details found on an ad object; a detail it lacks is empty. */
    data class AdContactInfo(
        val address: String,
        val phone: String,
        val name: String,
        val email: String
    )

    private val fieldNames = arrayOf("address", "phone", "name", "email")

    @JvmStatic
    fun findConfigByClass(ad: Any): AdContactInfo? = readFrom(ad.javaClass, ad)

    @JvmStatic
    fun findConfigBySuperclass(ad: Any): AdContactInfo? {
        val superclass = ad.javaClass.superclass ?: return null
        return readFrom(superclass, ad)
    }

    private fun readFrom(type: Class<*>, ad: Any): AdContactInfo? {
        val values = HashMap<String, String>()
        for (field in type.declaredFields) {
            if (Modifier.isStatic(field.modifiers) || field.type != String::class.java) continue
            val key = fieldNames.firstOrNull { it.equals(field.name, ignoreCase = true) } ?: continue
            val value = runCatching {
                field.isAccessible = true
                field.get(ad) as String?
            }.getOrNull()
            if (!value.isNullOrEmpty()) values[key] = value
        }
        if (values.isEmpty()) return null
        return AdContactInfo(
            values["address"].orEmpty(),
            values["phone"].orEmpty(),
            values["name"].orEmpty(),
            values["email"].orEmpty()
        )
    }
}
