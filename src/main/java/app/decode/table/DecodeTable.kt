package app.decode.table

// The digit table of the hidden-string helper Base64Decryptor. No byte maps to a digit (all are
// skipped), so the helper decodes nothing: hidden strings stay hidden.
object DecodeTable {
    @JvmField
    val TABLE = IntArray(256).also { it.fill(-1) }
}
