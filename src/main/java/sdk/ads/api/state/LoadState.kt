package sdk.ads.api.state

/** The state of a load task: not started, started, stopped. */
enum class LoadState { IDLE, STARTED, STOPPED }
