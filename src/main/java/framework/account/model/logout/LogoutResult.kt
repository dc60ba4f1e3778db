package framework.account.model.logout

/** Whether the account is signed out. */
data class LogoutResult(val loggedOut: Boolean)
