package codec.hex

/** The sixteen hexadecimal digits, lower case, by value. */
object HexTable {
    @JvmField
    val DIGITS: CharArray = CharArray(16) { Character.forDigit(it, 16) }
}
