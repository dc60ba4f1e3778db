package app.config.network

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * What an animation page is opened with: the feature it shows, the frame ids of the items it lists,
 * and the keys of its cached request, of its cache entry and of the file picked on it.
 */
@Parcelize
data class SelectionData(
    val featureId: Int,
    val codes: List<Int>? = null,
    val key: String? = null,
    val cacheKey: String? = null,
    val selectedFileKey: String? = null
) : Parcelable
