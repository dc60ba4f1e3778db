package ads.tracking.config

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** The extra part of an [AccountInfo], carried with it when it is parcelled. */
@Parcelize
class ExtraInfo : Parcelable {
    var title: String? = null
}
