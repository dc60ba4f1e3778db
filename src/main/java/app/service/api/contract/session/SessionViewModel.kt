package app.service.api.contract.session

/** The agreement check as a service: answers through [callback] whether the user's agreement stands. */
interface SessionViewModel {
    fun checkAgreement(state: SessionState, callback: (Boolean) -> Unit)
}
