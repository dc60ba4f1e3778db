package app.observe

import activity.databinding.AppInitializer

/** The client fields that go into each request header. */
object LogSender {
    val client = Client()

    class Client {
        /** 应用 ID */
        fun part1(): String = AppInitializer.getAppId()

        /** 渠道号 */
        fun part2(): String = AppInitializer.getChannel()

        /** 应用版本 */
        fun part3(): String = AppInitializer.getAppVersion()
    }
}
