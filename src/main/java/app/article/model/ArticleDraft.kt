/*
 * Holds a mutable article draft whose title, summary and content all start empty, plus two default
 * texts decoded once in the companion.
 */
package app.article.model

import app.decode.Base64Decryptor

class ArticleDraft {
    var title: String = ""
    var summary: String = ""
    var content: String = ""

    companion object {
        @JvmField
        val DEFAULT_TITLE = Base64Decryptor.d(byteArrayOf(), 214)

        @JvmField
        val DEFAULT_SUMMARY = Base64Decryptor.d(byteArrayOf(), 70)
    }
}
