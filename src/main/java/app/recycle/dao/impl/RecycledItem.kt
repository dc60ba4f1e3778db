package app.recycle.dao.impl

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.decode.Base64Decryptor
import com.t.n.StringDecoder

@Entity(tableName = "recycled_table")
data class RecycledItem(
    @PrimaryKey
    @ColumnInfo("_id")
    val recordId: Long,
    @ColumnInfo("originalPath")
    val originalPath: String?,
    @ColumnInfo("size")
    val size: Long?,
    @ColumnInfo("mimeType")
    val mimeType: String?,
    @ColumnInfo("recycledTime")
    val recycledTime: Long?,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    // Two items are the same record when their ids match; the other columns are ignored.
    override fun equals(other: Any?): Boolean {
        return other != null && other is RecycledItem && other.recordId == recordId
    }

    fun isMimeTypeStartingWithFirst(): Boolean{
        return mimeType?.startsWith(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),106)) == true
    }

    fun isMimeTypeStartingWithSecond(): Boolean {
        return mimeType?.startsWith(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),53)) == true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(recordId)
        parcel.writeString(originalPath)
        parcel.writeValue(size)
        parcel.writeString(mimeType)
        parcel.writeValue(recycledTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        return recordId.hashCode()
    }

    override fun toString(): String {
        return Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 150) + recordId + Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 134) + originalPath + StringDecoder.decode(byteArrayOf(), 112) + size + Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 60) + mimeType + StringDecoder.decode(byteArrayOf(), 103) + recycledTime + ")"
    }

    companion object CREATOR : Parcelable.Creator<RecycledItem> {
        override fun createFromParcel(parcel: Parcel): RecycledItem {
            return RecycledItem(parcel)
        }

        override fun newArray(size: Int): Array<RecycledItem?> {
            return arrayOfNulls(size)
        }
    }
}
