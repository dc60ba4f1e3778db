package app.media.model

/** How the deletion (or move to the recycle bin) of a gallery item ended. */
enum class DeleteResult {
    SUCCESS,
    NEED_PERMISSION,
    ERROR;

    companion object {
        /** The item is gone (the same as [SUCCESS]). */
        @JvmField
        val DELETED = SUCCESS

        /** The system must ask the user first (the same as [NEED_PERMISSION]). */
        @JvmField
        val PERMISSION_REQUIRED = NEED_PERMISSION
    }
}
