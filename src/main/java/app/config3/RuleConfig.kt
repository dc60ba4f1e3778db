package app.config3

/** The rule list config of the server's answer, kept as it came (cached by the remote config's list coroutines). */
class RuleConfig
