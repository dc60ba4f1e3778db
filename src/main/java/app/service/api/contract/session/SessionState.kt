package app.service.api.contract.session

/** The session state that an agreement check is asked for. */
class SessionState
