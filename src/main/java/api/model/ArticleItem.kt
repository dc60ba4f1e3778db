/*
 * Serializable article entry whose fields are bound to short JSON keys; splitImages breaks the
 * packed images string into a list, and toString joins every field behind labels decoded at
 * runtime.
 */
package api.model

import app.json.mapping.annotation.JsonFieldName
import app.lib.text.codec.impl.StringCipher
import java.io.Serializable

class ArticleItem : Serializable {

    @JsonFieldName("f")
    var format = ""

    @JsonFieldName("u")
    var url = ""

    @JsonFieldName("t")
    var time = ""

    @JsonFieldName("p")
    var path = ""

    @JsonFieldName("i")
    var images = ""

    @JsonFieldName("cmt_num")
    var commentCount = ""

    /**
     * Only display and content are nullable, so these two may print as null in toString.
     */
    @JsonFieldName("display")
    var display: String? = ""

    @JsonFieldName("c")
    var content: String? = ""

    // Splits the packed image field into its single entries; empty when there are none.
    fun splitImages(): List<String> {
        val imgs: MutableList<String> = ArrayList()
        // Without this check, splitting an empty string would return one empty entry instead of an
        // empty list.
        if (images.isNotEmpty()) {
            // The separator comes from a decode call. Entries keep their order, and two adjacent
            // separators yield an empty entry.
            for (image in images.split(com.t.n.StringDecoder.decode(byteArrayOf(), 63))) {
                imgs.add(image)
            }
        }
        return imgs
    }

    override fun toString(): String {
        return (StringCipher.decode(byteArrayOf(), 105) + format + com.t.n.StringDecoder.decode(byteArrayOf(), 254))
            .plus(url).plus(StringCipher.decode(byteArrayOf(), 89)).plus(time)
            .plus(com.t.n.StringDecoder.decode(byteArrayOf(), 192)).plus(path)
            .plus(StringCipher.decode(byteArrayOf(), 132)).plus(images)
            .plus(StringCipher.decode(byteArrayOf(), 26)).plus(commentCount)
            .plus(com.t.n.StringDecoder.decode(byteArrayOf(), 206)).plus(display)
            .plus(com.t.n.StringDecoder.decode(byteArrayOf(), 164)).plus(content).plus(')')
    }
}
