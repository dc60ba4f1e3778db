package app.permission.policy

/** A startup module that runs whatever the start policy says. */
interface StartupHook
