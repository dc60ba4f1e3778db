package app.fetch.request

/** The state of a request as the ad bridges name it: the same states as [FlowState]. */
typealias FetchStatus = FlowState
