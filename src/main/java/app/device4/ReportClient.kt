package app.device4

/** What a RemoteFetchTask sends its request through (a RequestHolder). */
interface ReportClient
