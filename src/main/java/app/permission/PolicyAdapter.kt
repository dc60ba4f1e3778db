package app.permission

/** A startup module that the start policy may hold back: such modules are skipped while it restricts them. */
interface PolicyAdapter
