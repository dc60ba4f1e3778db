package app.sdk.dialog

/** View model of the launch screen: it holds no state of its own beyond its coroutine scope. */
class ApiException : CoroutineViewModel()
