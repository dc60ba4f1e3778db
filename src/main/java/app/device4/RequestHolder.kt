package app.device4

import com.talmetec.tracking.ServerConfig

/** The server config that the analytics requests (RemoteFetchTask, ReportSender) build their addresses from. */
class RequestHolder(config: ServerConfig) : ReportClient, ConfigSource {
    val delegate: ServerConfig = config
    val serverConfig: ServerConfig = config
}
