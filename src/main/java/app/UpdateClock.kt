package app

import app.remote.config.core.FallbackProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** When the config was last updated: the time (ms) its cached copy was last written, 0 before any. */
object UpdateClock {
    @JvmStatic
    fun lastUpdateTime(): Single<Long> =
        Single.fromCallable { FallbackProvider.DataSource.getValue() }.subscribeOn(Schedulers.io())
}
