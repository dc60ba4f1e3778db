package app.permissions.rx

/** The answer to a runtime permission request: granted, or denied (permanently when asking again is useless). */
data class PermissionResult(
    val name: String,
    val granted: Boolean,
    val isPermanentlyDenied: Boolean
)
