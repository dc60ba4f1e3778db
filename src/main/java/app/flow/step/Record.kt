package app.flow.step

import app.files.codec.TextDecoder
import com.t.n.StringDecoder

data class Record(val code: Int, val name: String, val title: CharSequence, var subtitle: CharSequence,
                    var label: CharSequence, var hint: CharSequence, var detail: CharSequence,
                    var extra: CharSequence, var note: CharSequence, var enabled: Boolean = true) {
    var index: Int = -1
    var tag: CharSequence = TextDecoder.decode(byteArrayOf(), 22)
    var token: String = StringDecoder.decode(byteArrayOf(), 68)
    companion object { const val KIND_1=1; const val KIND_2=2; const val KIND_3=3; const val KIND_4=4; const val KIND_5=5; const val KIND_6=6; const val KIND_7=7; const val KIND_8=8; const val KIND_9=9 }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Record) return false

        if (code != other.code) return false
        if (name != other.name) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (label != other.label) return false
        if (hint != other.hint) return false
        if (detail != other.detail) return false
        if (extra != other.extra) return false
        if (note != other.note) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + name.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + hint.hashCode()
        result = 31 * result + detail.hashCode()
        result = 31 * result + extra.hashCode()
        result = 31 * result + note.hashCode()
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode(byteArrayOf(), 159)).append(code)
            append(TextDecoder.decode(byteArrayOf(), 63)).append(name)
            append(TextDecoder.decode(byteArrayOf(), 22)).append(title)
            append(TextDecoder.decode(byteArrayOf(), 168)).append(subtitle)
            append(TextDecoder.decode(byteArrayOf(), 178)).append(label)
            append(TextDecoder.decode(byteArrayOf(), 143)).append(hint)
            append(StringDecoder.decode(byteArrayOf(), 145)).append(detail)
            append(TextDecoder.decode(byteArrayOf(), 100)).append(extra)
            append(StringDecoder.decode(byteArrayOf(), 165)).append(note)
            append(TextDecoder.decode(byteArrayOf(), 28)).append(enabled)
            append(')')
        }
    }
}
