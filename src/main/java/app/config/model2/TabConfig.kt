package app.config.model2

import app.decode.Base64Decryptor
import com.text.codec.StringDecoder

class TabConfig {

    companion object {
        @JvmField
        val text01 = Base64Decryptor.decrypt(byteArrayOf(), 242)
        @JvmField
        val text02 = Base64Decryptor.decrypt(byteArrayOf(), 244)
        @JvmField
        val text03 = StringDecoder.decode(byteArrayOf(), 150)
        @JvmField
        val text04 = Base64Decryptor.decrypt(byteArrayOf(), 106)
        @JvmField
        val text05 = StringDecoder.decode(byteArrayOf(), 214)
        @JvmField
        val text06 = Base64Decryptor.decrypt(byteArrayOf(), 110)
        @JvmField
        val text07 = Base64Decryptor.decrypt(byteArrayOf(), 194)
        @JvmField
        val text08 = Base64Decryptor.decrypt(byteArrayOf(), 140)
        @JvmField
        val text09 = Base64Decryptor.decrypt(byteArrayOf(), 133)
        @JvmField
        val text10 = Base64Decryptor.decrypt(byteArrayOf(), 51)
        @JvmField
        val text11 = StringDecoder.decode(byteArrayOf(), 220)
        @JvmField
        val text12 = Base64Decryptor.decrypt(byteArrayOf(), 76)
        @JvmField
        val text13 = StringDecoder.decode(byteArrayOf(), 30)
        @JvmField
        val text14 = Base64Decryptor.decrypt(byteArrayOf(), 54)
        @JvmField
        val text15 = StringDecoder.decode(byteArrayOf(), 84)
        @JvmField
        val text16 = StringDecoder.decode(byteArrayOf(), 168)
        @JvmField
        val text17 = StringDecoder.decode(byteArrayOf(), 47)
        @JvmField
        val text18 = Base64Decryptor.decrypt(byteArrayOf(), 154)
        @JvmField
        val text19 = StringDecoder.decode(byteArrayOf(), 220)
        @JvmField
        val text20 = StringDecoder.decode(byteArrayOf(), 101)

        // Matches on the hash code first and confirms with an equality check
        fun lookup(c: String): String {
            when (c.hashCode()) {
                69790 -> if (c == StringDecoder.decode(byteArrayOf(), 37)) {
                    return Base64Decryptor.decrypt(byteArrayOf(), 26)
                }

                2110130 -> if (c == Base64Decryptor.decrypt(byteArrayOf(), 188)) {
                    return StringDecoder.decode(byteArrayOf(), 190)
                }

                2537604 -> if (c == StringDecoder.decode(byteArrayOf(), 248)) {
                    return StringDecoder.decode(byteArrayOf(), 90)
                }

                2664456 -> if (c == Base64Decryptor.decrypt(byteArrayOf(), 207)) {
                    return Base64Decryptor.decrypt(byteArrayOf(), 27)
                }

                305717133 -> if (c == Base64Decryptor.decrypt(byteArrayOf(), 171)) {
                    return Base64Decryptor.decrypt(byteArrayOf(), 79)
                }

                306014525 -> if (c == StringDecoder.decode(byteArrayOf(), 247)) {
                    return Base64Decryptor.decrypt(byteArrayOf(), 68)
                }

                306057004 -> if (c == StringDecoder.decode(byteArrayOf(), 198)) {
                    return StringDecoder.decode(byteArrayOf(), 236)
                }

                675785344 -> if (c == StringDecoder.decode(byteArrayOf(), 101)) {
                    return Base64Decryptor.decrypt(byteArrayOf(), 111)
                }

                899112444 -> if (c == StringDecoder.decode(byteArrayOf(), 144)) {
                    return Base64Decryptor.decrypt(byteArrayOf(), 241)
                }

                914632608 -> if (c == StringDecoder.decode(byteArrayOf(), 237)) {
                    return StringDecoder.decode(byteArrayOf(), 112)
                }

                914930000 -> if (c == StringDecoder.decode(byteArrayOf(), 30)) {
                    return StringDecoder.decode(byteArrayOf(), 57)
                }

                914972479 -> if (c == Base64Decryptor.decrypt(byteArrayOf(), 109)) {
                    return Base64Decryptor.decrypt(byteArrayOf(), 240)
                }

                1516967530 -> if (c == StringDecoder.decode(byteArrayOf(), 239)) {
                    return Base64Decryptor.decrypt(byteArrayOf(), 79)
                }

                1665536330 -> if (c == Base64Decryptor.decrypt(byteArrayOf(), 250)) {
                    return Base64Decryptor.decrypt(byteArrayOf(), 115)
                }

                1665578809 -> if (c == Base64Decryptor.decrypt(byteArrayOf(), 113)) {
                    return StringDecoder.decode(byteArrayOf(), 148)
                }

                1821341542 -> if (c == Base64Decryptor.decrypt(byteArrayOf(), 250)) {
                    return StringDecoder.decode(byteArrayOf(), 217)
                }

                1842989692 -> if (c == Base64Decryptor.decrypt(byteArrayOf(), 118)) {
                    return StringDecoder.decode(byteArrayOf(), 157)
                }

                1843287084 -> if (c == StringDecoder.decode(byteArrayOf(), 218)) {
                    return StringDecoder.decode(byteArrayOf(), 207)
                }

                1843329563 -> if (c == StringDecoder.decode(byteArrayOf(), 139)) {
                    return StringDecoder.decode(byteArrayOf(), 79)
                }

                1990778084 -> if (c == Base64Decryptor.decrypt(byteArrayOf(), 121)) {
                    return Base64Decryptor.decrypt(byteArrayOf(), 65)
                }
            }
            return StringDecoder.decode(byteArrayOf(), 119)
        }
    }

}
