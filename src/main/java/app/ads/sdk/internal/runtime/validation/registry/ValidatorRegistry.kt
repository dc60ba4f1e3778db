package app.ads.sdk.internal.runtime.validation.registry

import app.ads.sdk.internal.runtime.RuntimeSession
import com.t.n.StringDecoder

/** Holds the check a session must pass before it may show an ad. */
object ValidatorRegistry {

    class Validation(val isValid: Boolean, private val reason: String) {
        fun reason(): String = reason
    }

    fun interface Validator {
        fun validate(session: RuntimeSession): Validation
    }

    /** A session may show while its task was neither stopped nor ended. */
    private val defaultValidator = Validator { session ->
        when {
            session.isStopped -> Validation(false, StringDecoder.decode(byteArrayOf(), 88))
            session.isDone -> Validation(false, StringDecoder.decode(byteArrayOf(), 89))
            else -> Validation(true, "")
        }
    }

    @Volatile
    private var validator: Validator = defaultValidator

    @JvmStatic
    fun validator(): Validator = validator

    @JvmStatic
    fun register(validator: Validator?) {
        this.validator = validator ?: defaultValidator
    }
}
