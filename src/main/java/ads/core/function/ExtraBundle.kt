package ads.core.function

import android.os.Parcelable
import android.util.ArrayMap
import java.io.Serializable

/**
 * 比较通用
 */
class ExtraBundle : Cloneable {
    private var values: ArrayMap<String, Any> = ArrayMap()

    /**
     * Constructs a Bundle with no initial mappings but with room for at least capacity items before having to reallocate.
     * 构建一个没有初始映射的束，但有能力为至少容量项目，然后再重新分配。
     *
     * @param capacity Number of items that should be reserved.
     */
    constructor(capacity: Int) {
        values = ArrayMap(capacity)
    }

    constructor()

    /**
     * Clones the current Bundle. The internal map is cloned, but the keys and values to which it refers are copied by reference.
     * 复制当前捆绑包。克隆内部映射，但其键和值通过引用复制。
     */
    public override fun clone(): ExtraBundle {
        val clone = ExtraBundle(size)
        for (value in values) {
            clone.putValue(value.key, value.value)
        }
        return clone
    }

    fun getInt(key: String, defaultValue: Int? = null): Int? {
        return getValue(key, defaultValue)
    }

    fun getBoolean(key: String, defaultValue: Boolean? = null): Boolean? {
        return getValue(key, defaultValue)
    }

    fun getShort(key: String, defaultValue: Short? = null): Short? {
        return getValue(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long? = null): Long? {
        return getValue(key, defaultValue)
    }

    fun getFloat(key: String, defaultValue: Float? = null): Float? {
        return getValue(key, defaultValue)
    }

    fun getDouble(key: String, defaultValue: Double? = null): Double? {
        return getValue(key, defaultValue)
    }

    fun getByte(key: String, defaultValue: Byte? = null): Byte? {
        return getValue(key, defaultValue)
    }

    fun getChar(key: String, defaultValue: Char? = null): Char? {
        return getValue(key, defaultValue)
    }

    fun getString(key: String, defaultValue: String? = null): String? {
        return getValue(key, defaultValue)
    }

    fun getCharSequence(key: String, defaultValue: CharSequence? = null): CharSequence? {
        return getValue(key, defaultValue)
    }

    fun getSerializable(key: String, defaultValue: Serializable? = null): Serializable? {
        return getValue(key, defaultValue)
    }

    val size: Int
        get() = values.size

    fun putValue(key: String, value: Any) {
        values[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: String, defaultValue: T?): T? {
        return if (values[key] != null && values.containsKey(key)) {
            values[key] as T
        } else {
            defaultValue
        }
    }

    fun getParcelable(key: String, defaultValue: Parcelable? = null): Parcelable? {
        return getValue(key, defaultValue)
    }
}
