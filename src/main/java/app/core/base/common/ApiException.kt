package app.core.base.common

/** A sink that takes log lines with their priority. */
interface ApiException {
    fun log(priority: Int, message: String)
}
