package app.base.task

/** The queue of suspending steps that run one after another. */
typealias TaskQueue = app.sdk.base.core.flow.task.ActionRunner
