/*
 * Holds one media item's metadata and playback position, and moves it across Android process or
 * component boundaries as a Parcelable. The Parcel constructor and writeToParcel must handle the
 * same ten fields in the same order with matching read and write calls. CREATOR rebuilds instances
 * through that constructor, and two flags classify the item by its path prefix.
 */
package app.media.model

import android.os.Parcel
import android.os.Parcelable
import app.decode.Base64Decryptor
import com.t.n.StringDecoder

data class ActivityHost(
    val itemId: Long? = 0L,
    val title: String? = "",
    val subtitle: String? = "",
    val duration: Long? = 0L,
    val path: String? = "",
    val position: Long = 0L,
    val artist: String? = "",
    val album: String? = "",
    val imageUrl: String? = "",
    val extra: String? = null
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering one side shifts
     * every later field. readValue keeps a written null Long as null instead of turning it into 0.
     */
    constructor(parcel: Parcel) : this(
        itemId = parcel.readValue(Long::class.java.classLoader) as? Long,
        title = parcel.readString(),
        subtitle = parcel.readString(),
        duration = parcel.readValue(Long::class.java.classLoader) as? Long,
        path = parcel.readString(),
        position = parcel.readLong(),
        artist = parcel.readString(),
        album = parcel.readString(),
        imageUrl = parcel.readString(),
        extra = parcel.readString()
    )

    /**
     * True only for a non-null path starting with the runtime-decoded prefix, so a null path gives
     * false rather than throwing.
     */
    val isLocal: Boolean
        get() = path?.startsWith(Base64Decryptor.decrypt(ByteArray(0), 30)) == true

    /**
     * Follows the same null rule as isLocal, but takes its prefix from a different decoder.
     */
    val isRemote: Boolean
        get() = path?.startsWith(StringDecoder.decode(ByteArray(0), 53)) == true

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(itemId)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeValue(duration)
        parcel.writeString(path)
        // position is non-nullable, so it uses a plain writeLong, which must stay paired with
        // readLong in the constructor.
        parcel.writeLong(position)
        parcel.writeString(artist)
        parcel.writeString(album)
        parcel.writeString(imageUrl)
        parcel.writeString(extra)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Field labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        // Labels are decoded again on every call, and string concatenation prints any null field
        // as "null".
        return StringDecoder.decode(ByteArray(0), 169) + itemId +
            Base64Decryptor.decrypt(ByteArray(0), 252) + title +
            StringDecoder.decode(ByteArray(0), 101) + subtitle +
            StringDecoder.decode(ByteArray(0), 104) + duration +
            StringDecoder.decode(ByteArray(0), 132) + path +
            StringDecoder.decode(ByteArray(0), 8) + position +
            Base64Decryptor.decrypt(ByteArray(0), 230) + artist +
            StringDecoder.decode(ByteArray(0), 88) + album +
            StringDecoder.decode(ByteArray(0), 226) + imageUrl +
            StringDecoder.decode(ByteArray(0), 189) + extra + ")"
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ActivityHost> {
        override fun createFromParcel(parcel: Parcel): ActivityHost {
            return ActivityHost(parcel)
        }

        override fun newArray(size: Int): Array<ActivityHost?> {
            return arrayOfNulls(size)
        }
    }
}
