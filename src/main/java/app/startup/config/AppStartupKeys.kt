package app.startup.config

import app.decode.Base64Decryptor
import app.strings.StringTable
import com.t.n.StringDecoder

class AppStartupKeys {
  companion object Keys {
    val PRIMARY_KEY:String = StringTable.instance.getString72()

    val SECONDARY_KEY:String = StringTable.instance.getString47()

    @JvmField
    val ENTRY_KEY_01:String = StringDecoder.decrypt(byteArrayOf(),162)

    @JvmField
    val ENTRY_KEY_02:String = StringDecoder.decrypt(byteArrayOf(),83)

    @JvmField
    val ENTRY_KEY_03:String = StringDecoder.decrypt(byteArrayOf(),128)

    @JvmField
    val ENTRY_KEY_04:String = Base64Decryptor.decodeBase64Decrypt(
        byteArrayOf(),82)

    @JvmField
    val ENTRY_KEY_05:String = Base64Decryptor.decodeBase64Decrypt(
        byteArrayOf(),223)

    @JvmField
    val ENTRY_KEY_06:String = StringDecoder.decrypt(byteArrayOf(),81)

    @JvmField
    val ENTRY_KEY_07:String = Base64Decryptor.decodeBase64Decrypt(
        byteArrayOf(),86)

    @JvmField
    val ENTRY_KEY_08:String = Base64Decryptor.decodeBase64Decrypt(
        byteArrayOf(),249)

    @JvmField
    val ENTRY_KEY_09:String = StringDecoder.decrypt(byteArrayOf(),5)

    @JvmField
    val ENTRY_KEY_10:String = StringDecoder.decrypt(byteArrayOf(),246)

    @JvmField
    val ENTRY_KEY_11:String = Base64Decryptor.decodeBase64Decrypt(
        byteArrayOf(),189)

    @JvmField
    val ENTRY_KEY_12:String = StringDecoder.decrypt(byteArrayOf(),191)

    @JvmField
    val ENTRY_KEY_13:String = StringDecoder.decrypt(byteArrayOf(),238)

    @JvmField
    val ENTRY_KEY_14:String = Base64Decryptor.decodeBase64Decrypt(
        byteArrayOf(),243)

    @JvmField
    val ENTRY_KEY_15:String = Base64Decryptor.decodeBase64Decrypt(
        byteArrayOf(),72)

    @JvmField
    val ENTRY_KEY_16:String = Base64Decryptor.decodeBase64Decrypt(
        byteArrayOf(),102)

    @JvmField
    val ENTRY_KEY_17:String = StringDecoder.decrypt(byteArrayOf(),120)

    @JvmField
    val ENTRY_KEY_18:String = Base64Decryptor.decodeBase64Decrypt(
        byteArrayOf(),165)

    @JvmField
    val ENTRY_KEY_19:String = StringDecoder.decrypt(byteArrayOf(),132)

    @JvmField
    val ENTRY_KEY_20:String = StringDecoder.decrypt(byteArrayOf(),237)

    @JvmField
    val ENTRY_KEY_21:String = StringDecoder.decrypt(byteArrayOf(),5)

    @JvmField
    val ENTRY_KEY_22:String = Base64Decryptor.decodeBase64Decrypt(
        byteArrayOf(),209)

    @JvmField
    val ENTRY_KEY_23:String = StringDecoder.decrypt(byteArrayOf(),95)

    @JvmField
    val ENTRY_KEY_24:String = StringDecoder.decrypt(byteArrayOf(),57)

    @JvmField
    val ENTRY_KEY_25:String = StringDecoder.decrypt(byteArrayOf(),206)

    @JvmField
    val ENTRY_KEY_26:String = Base64Decryptor.decodeBase64Decrypt(
        byteArrayOf(),161)

    @JvmField
    val ENTRY_KEY_27:String = StringDecoder.decrypt(byteArrayOf(),140)
  }
}
