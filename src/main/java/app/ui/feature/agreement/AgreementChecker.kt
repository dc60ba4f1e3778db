/*
 * Registered as a DRouter service for SessionViewModel, it passes true to the callback for every
 * session state.
 */
package app.ui.feature.agreement

import com.didi.drouter.annotation.Service
import app.service.api.contract.session.SessionState
import app.service.api.contract.session.SessionViewModel

@Service(cache = 0, function = [SessionViewModel::class])
class AgreementChecker : SessionViewModel {
    override fun checkAgreement(state: SessionState, callback: (Boolean) -> Unit) {
        callback(true)
    }
}
