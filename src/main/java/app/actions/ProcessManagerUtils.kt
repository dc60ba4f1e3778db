package app.actions

/** The process and memory helpers stand in [ApiException] (app/actions/ApiException.kt). */
typealias ProcessManagerUtils = ApiException
