package app.main.data.remote.api.result.model

/** State of a reward request. */
enum class RewardStatus {
    LOADING,
    COMPLETED,
    FAILED,
}
