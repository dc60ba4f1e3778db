package app.config3

/** A failed state that carries its error code. */
class CodedStateException(val errorCode: Int, message: String = "") : IllegalStateException(message)
