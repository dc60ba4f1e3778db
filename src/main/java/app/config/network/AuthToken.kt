/*
 * Holds a username and secret as a Parcelable that Parcelize generates.
 */
package app.config.network

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize data class AuthToken(
    val username: String,

    val secret: String
) : Parcelable
