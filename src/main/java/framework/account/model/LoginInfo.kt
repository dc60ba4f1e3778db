package framework.account.model

/** The signed-in account: its user id and token; [loggedIn] when the session is complete. */
data class LoginInfo(val userId: String, val token: String, val loggedIn: Boolean)
