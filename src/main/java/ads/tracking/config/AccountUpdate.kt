package ads.tracking.config

/** Handed to [AccountInfo.onUpdate] when the account changes: the account as it now stands. */
class AccountUpdate(val account: AccountInfo)
