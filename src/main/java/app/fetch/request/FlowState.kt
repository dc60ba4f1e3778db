package app.fetch.request

/**
 * 一次请求（广告、页面、弹窗）在流程中的状态。
 * 各处按自己的叫法使用同一组状态，别名见 companion。
 * 第 7、8 项（CLOSED、FAILED）结束流程。
 */
enum class FlowState {
    REQUESTED,
    LOADED,
    READY,
    SHOWN,
    CLICKED,
    COMPLETED,
    CANCELLED,
    CLOSED,
    FAILED,
    LOAD_FAILED,
    SHOW_FAILED,
    TIMEOUT,
    PAUSED,
    RETRY,
    STARTED,
    RESUMED,
    STOPPED,
    DIALOG,
    DOWNLOADED,
    LOCAL;

    companion object {
        @JvmField val defaultState = REQUESTED
        @JvmField val LOADING = REQUESTED
        @JvmField val LOAD_SUCCESS = LOADED
        @JvmField val NONE = FAILED
        @JvmField val AdLoaded = LOADED
        @JvmField val ready = READY
        @JvmField val AdImpression = SHOWN
        @JvmField val visible = SHOWN
        @JvmField val surfaceBound = SHOWN
        @JvmField val AdClicked = CLICKED
        @JvmField val FINISHED = COMPLETED
        @JvmField val SUCCESS = COMPLETED
        @JvmField val Success = COMPLETED
        @JvmField val done = COMPLETED
        @JvmField val ABORTED = CANCELLED
        @JvmField val CLOSE = CLOSED
        @JvmField val AdClosed = CLOSED
        @JvmField val eglSurface = CLOSED
        @JvmField val ERROR = FAILED
        @JvmField val FAILURE = FAILED
        @JvmField val Failed = FAILED
        @JvmField val failed = FAILED
        @JvmField val AdFailed = FAILED
        @JvmField val UNSUPPORTED = FAILED
        @JvmField val Paused = PAUSED
        @JvmField val Retry = RETRY
        @JvmField val DIALOG_SHOWN = DIALOG
        @JvmField val LOCAL_READY = LOCAL
    }
}
