/*
 * Unchecked exception that carries an optional message and cause.
 */
package app.crypto.file

class AppException(message: String? = "", cause: Throwable? = null) : RuntimeException(message, cause)
