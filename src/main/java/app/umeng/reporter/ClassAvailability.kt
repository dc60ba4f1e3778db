package app.umeng.reporter

import app.decode.Base64Decryptor

class ClassAvailability private constructor() {

    companion object {
        // True only when the class named by the encoded string can be loaded.
        @JvmStatic
        fun isAvailable(): Boolean = runCatching {
            Class.forName(Base64Decryptor.decrypt(byteArrayOf(), 119))
        }.isSuccess
    }
}
