package app.main.core.base.config.model

import android.os.Build

/** The loader of this build: which SDK level and ABI it loads for. */
class AdLoader {

    private val sdkLevel = Build.VERSION.SDK_INT
    private val abi = Build.SUPPORTED_ABIS.firstOrNull().orEmpty()

    override fun toString(): String = "$sdkLevel/$abi"
}
