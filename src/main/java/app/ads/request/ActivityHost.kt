package app.ads.request

import app.json.serialization.annotations.JsonFieldName

class ActivityHost {
    @JsonFieldName("ext")
    var ext: SpaceRequest? = null
        private set

    @JsonFieldName("platforms")
    val platforms: List<AppCredentials> = emptyList()

    @JsonFieldName("spaces")
    val spaces: List<AdRequest> = emptyList()

    @Transient
    var note = ""
}
