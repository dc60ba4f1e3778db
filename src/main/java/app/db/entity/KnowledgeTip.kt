package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.support.text.crypt.codec.TextDecoder
import com.t.n.StringDecoder

@Entity(
    tableName = "tab_know"
)
 class KnowledgeTip(
    @JvmField
    @ColumnInfo(
        name = "title"
    )
    val title: String,
    @JvmField
    @ColumnInfo(
        name = "content"
    )
    val content: String,
    @JvmField
    @ColumnInfo(
        name = "type"
    ) val type: Int

) {
    /**
     * Room assigns the key on insert, because autoGenerate treats the value 0 as unset.
     */
    @JvmField
    @PrimaryKey(autoGenerate = true)
    var id:Long =0

    @JvmField
    @Ignore
    var expanded: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KnowledgeTip) return false

        if (title != other.title) return false
        if (content != other.content) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, using the 31-multiplier scheme, so
     * equal tips always hash equally.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + type
        return result
    }

    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(), 183) +
                title +
                StringDecoder.decode(byteArrayOf(), 149) +
                content +
                TextDecoder.decode(byteArrayOf(), 103) +
                type + ')'
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 237)
        }
    }
}
