package app.config.network

/** A named step of a [Section] is the [app.flow.step.Step] of the flow package. */
typealias SuspendAction = app.flow.step.Step
