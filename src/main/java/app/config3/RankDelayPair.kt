package app.config3

import com.google.gson.annotations.SerializedName

/** A rank range ("from,to" or "from-to") of the remote config and the delay that goes with it. */
class RankDelayPair {
    @SerializedName("rank")
    var rank: String = ""

    @SerializedName("delay")
    var delay: String = ""
}
