package ads.tracking.config

import android.os.Parcelable
import app.decode.Base64Decryptor
import app.download.model.Acceptor
import app.files.TextBuilders
import com.t.n.StringDecoder
import kotlinx.android.parcel.Parcelize

@Parcelize
class AccountInfo : Parcelable {
    var small: Boolean = false
    var createdAt: String? = null
    var phone: String? = null
    var friendCode: String? = null
    var gamesPlayed: Int = 0
    var chipsBalance: Double = 0.0
    var public: String? = null
    var lastLogin: String? = null
    var age: String? = null
    var tags: List<String>? = null
    var extraInfo: ExtraInfo? = null
    var title: String? = null
    var description: String? = null
    var active: Boolean = false
    var userInput: String? = null
    var userId: String = Base64Decryptor.decode(byteArrayOf(), 0x66)
    @Transient var onUpdate: Acceptor<AccountUpdate>? = null
    var winnings: Long = -1
    var level: Int = 0
    /** The channel the item was loaded for. */
    var analytics: ShareItem? = null
    /** The CPU feed's update time, landing page address, kind, hot word and score of the item. */
    var city: String? = null
    var region: String? = null
    var alias: String? = null
    var locale: String? = null
    var balance: Int = 0
    var timestamp: Long = 0
    var token: String? = null
    var nickname: String? = null
    var role: String? = null
    var avatarUrl: String? = null
    var isVerified: Boolean = false
    @Transient var stateHolder: Acceptor<ViewGroups>? = null

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(byteArrayOf(), 0x73))
        sb.append(gamesPlayed)
        sb.append(StringDecoder.decode(byteArrayOf(), 0xba))
        sb.append(friendCode)
        sb.append(StringDecoder.decode(byteArrayOf(), 0x39))
        sb.append(phone)
        sb.append(StringDecoder.decode(byteArrayOf(), 0x56))
        sb.append(age)
        sb.append(Base64Decryptor.decode(byteArrayOf(), 0xfd))
        sb.append(lastLogin)
        sb.append(StringDecoder.decode(byteArrayOf(), 0x7a))
        sb.append(tags)
        sb.append(Base64Decryptor.decode(byteArrayOf(), 0x41))
        return TextBuilders.appendObjectChar(sb, userInput, ')')
    }

    override fun describeContents(): Int = 0

    companion object {
        const val STATUS_ZERO = 0
        const val STATUS_ONE = 1
        const val STATUS_THREE = 3
        const val STATUS_FOUR = 4
        const val STATUS_FIVE = 5
    }

}
