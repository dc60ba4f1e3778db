package app.icon.model

import android.content.pm.ApplicationInfo
import app.decode.Base64Decryptor
import app.files.TextBuilders

/**
 * The private constructor means instances come only from the companion factories. Each factory
 * sets one field and leaves the other two at their defaults (empty string or null).
 */
class AppInfoHolder private constructor() {

    /**
     * These fields are marked transient on the JVM, so Java serialization skips all three.
     */
    @Transient
    var title: String = ""
    @Transient
    var appInfo: ApplicationInfo? = null
    @Transient
    var subtitle: String = ""

    /**
     * Equality compares all three fields, so two holders from ofTitle with the same title are
     * equal, because both keep an empty subtitle and a null appInfo.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AppInfoHolder

        if (title != other.title) return false
        if (appInfo != other.appInfo) return false
        if (subtitle != other.subtitle) return false

        return true
    }

    /**
     * The three fields are combined with multiplier 31, and a null appInfo counts as 0, so equal
     * holders always share a hash.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (appInfo?.hashCode() ?: 0)
        result = 31 * result + subtitle.hashCode()
        return result
    }

    override fun toString(): String {
        // The fields are joined with text returned by Base64Decryptor.decrypt. Only appInfo's
        // package name is appended, and it shows as "null" when appInfo is null.
        val builder = StringBuilder().append(Base64Decryptor.decrypt(byteArrayOf(), 246)).append(title).append(Base64Decryptor.decrypt(byteArrayOf(), 23)).append(
            appInfo?.packageName).append(Base64Decryptor.decrypt(byteArrayOf(), 140)).append(subtitle)
        // Appends the closing text and builds the final string
        return TextBuilders.appendDecodedAndBuild(byteArrayOf(), 71, builder)
    }

    companion object {
        @JvmStatic
        fun ofTitle(title: String) = AppInfoHolder().apply { this.title = title }
        @JvmStatic
        fun ofSubtitle(subtitle: String) = AppInfoHolder().apply { this.subtitle = subtitle }
        @JvmStatic
        fun ofAppInfo(appInfo: ApplicationInfo) = AppInfoHolder().apply { this.appInfo = appInfo }
    }

}
