package app.fetch.request

/** 一个请求位的描述：键与模式 */
class Descriptor(
    val key: String,
    val mode: Int = 0
)
