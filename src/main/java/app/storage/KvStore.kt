package app.storage

import app.decode.Base64Decryptor
import com.t.n.StringDecoder
import com.tencent.mmkv.MMKV

/**
 * 基于 MMKV 的键值存储，键名在每次读写时解码
 */
class KvStore private constructor() {

    companion object {
        private val instanceLazy = lazy { KvStore() }
        fun instance(): KvStore = instanceLazy.value
    }

    private val mmkv: MMKV = MMKV.defaultMMKV()

    fun putFirstLong(value: Long) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 204), value)
    }

    fun getFirstLong(): Long = mmkv.decodeLong(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 128), 0L)

    fun putFlagA(value: Boolean) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 243), value)
    }

    fun putFlagB(value: Boolean) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 145), value)
    }

    fun getLongA(): Long = mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 78), 0L)

    fun getLongB(): Long = mmkv.decodeLong(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 155), 0L)

    fun getLongC(): Long = mmkv.decodeLong(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 212), 0L)

    fun getFlagA(): Boolean = mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), 128), false)

    fun putLongA(value: Long) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 142), value)
    }

    fun putLongB(value: Long) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 198), value)
    }

    fun getFlagB(): Boolean = mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), 57), false)

    fun putFlagC(value: Boolean) {
        mmkv.encode(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 193), value)
    }

    fun getLongD(): Long = mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 127), 0L)

    fun getFlagC(): Boolean = mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), 49), false)

    fun putLongC(value: Long) {
        mmkv.encode(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 9), value)
    }

    fun getFlagD(): Boolean = mmkv.decodeBool(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 185), false)

    fun getLongE(): Long = mmkv.decodeLong(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 131), 0L)

    fun putLongD(value: Long) {
        mmkv.encode(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 202), value)
    }

    fun putLongE(value: Long) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 167), value)
    }

    fun putFlagD(value: Boolean) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 73), value)
    }
}
