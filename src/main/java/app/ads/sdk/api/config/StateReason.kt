package app.ads.sdk.api.config

/** Why a session is in its state: a code and a message. */
typealias StateReason = app.ads.mediation.bidding.response.TaggedText
