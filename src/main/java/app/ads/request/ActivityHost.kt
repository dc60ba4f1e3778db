/*
 * Gson model holding request metadata, platform credentials and ad space entries.
 */
package app.ads.request

import com.google.gson.annotations.SerializedName as JsonFieldName

class ActivityHost {
    @JsonFieldName("ext")
    var ext: SpaceRequest? = null
        private set

    @JsonFieldName("platforms")
    val platforms: List<AppCredentials> = emptyList()

    @JsonFieldName("spaces")
    val spaces: List<AdRequest> = emptyList()

    /**
     * Marked transient, so Gson skips it when parsing and serializing.
     */
    @Transient
    var note = ""
}
