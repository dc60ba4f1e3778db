/*
 * Gson model of one rid entry listed under an ad space.
 */
package app.ads.request

import com.google.gson.annotations.SerializedName as JsonFieldName

data class RidItem(
    @JsonFieldName("rid_id") val ridId: String,
    @JsonFieldName("rid_type") val ridType: String,
    @JsonFieldName("cpm") val cpm: String,
    @JsonFieldName("render_type") val renderType: String,
    @JsonFieldName("platform_name") val platformName: String,
) {
    /**
     * It is declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var position = 0
}
