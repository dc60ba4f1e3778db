/*
 * Carries a routed page's opening settings across a Parcel. Four values are fixed at construction,
 * and a set of optional fields is filled in afterwards. writeToParcel writes every field in one
 * fixed order. The Parcel constructor, which CREATOR calls when Android rebuilds the object, reads
 * them back in that same order. Booleans travel as 1 or 0 ints.
 */
package app.config2

import android.os.Parcel
import android.os.Parcelable

/** What a routed page is opened with: its mode, the route's tag and title, and the route's values. */
class ParcelConfig(
    val modes: Int,
    val signature: Boolean,
    val ownerId: String,
    val traceId: String,
) : Parcelable {

    var label: String? = null
    var description: String? = null
    var hint: String? = null
    var subtitle: String? = null
    var text: String? = null
    var path: String? = null
    var extras: Map<String, Any?>? = null
    var enabled: Boolean = false
    var note: String? = null
    var summary: String? = null
    var count: Int = 0
    var scale: Float = 1f
    var selected: Boolean = false

    /**
     * Gives the constructor's signature flag. The mutable selected field below is a separate
     * value.
     */
    val isSelected: Boolean
        get() = signature

    val name: String
        get() = traceId

    /**
     * Reads the four constructor values first, in the order writeToParcel wrote them. A null
     * string read here becomes "", so ownerId and traceId are never null. Any change to the write
     * order must be mirrored here, or every later field is read from the wrong slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
        label = parcel.readString()
        description = parcel.readString()
        hint = parcel.readString()
        subtitle = parcel.readString()
        text = parcel.readString()
        path = parcel.readString()
        // The map is read back with this class's loader. Its values must be kinds that writeMap
        // can write and readHashMap can rebuild.
        @Suppress("UNCHECKED_CAST")
        extras = parcel.readHashMap(ParcelConfig::class.java.classLoader) as Map<String, Any?>?
        enabled = parcel.readInt() != 0
        note = parcel.readString()
        summary = parcel.readString()
        count = parcel.readInt()
        scale = parcel.readFloat()
        selected = parcel.readInt() != 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(modes)
        parcel.writeInt(if (signature) 1 else 0)
        parcel.writeString(ownerId)
        parcel.writeString(traceId)
        parcel.writeString(label)
        parcel.writeString(description)
        parcel.writeString(hint)
        parcel.writeString(subtitle)
        parcel.writeString(text)
        parcel.writeString(path)
        parcel.writeMap(extras)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(note)
        parcel.writeString(summary)
        parcel.writeInt(count)
        parcel.writeFloat(scale)
        parcel.writeInt(if (selected) 1 else 0)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so that Android's Parcelable lookup finds it as the class's static CREATOR
     * field.
     */
    companion object CREATOR : Parcelable.Creator<ParcelConfig> {
        override fun createFromParcel(parcel: Parcel): ParcelConfig = ParcelConfig(parcel)

        override fun newArray(size: Int): Array<ParcelConfig?> = arrayOfNulls(size)
    }
}
