package ads.tracking.config

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable pair of strings.
 */
@Parcelize
data class ShareItem(
    val title: String,
    val link: String
) : Parcelable
