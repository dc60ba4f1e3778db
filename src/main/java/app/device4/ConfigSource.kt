package app.device4

/** Where a ReportSender takes its server's address from (a RequestHolder). */
interface ConfigSource
