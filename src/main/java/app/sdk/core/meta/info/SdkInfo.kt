package app.sdk.core.meta.info

/** Facts about the SDK itself. */
object SdkInfo {
    /** The SDK's name: its root package. */
    const val NAME = "app.sdk"
}
