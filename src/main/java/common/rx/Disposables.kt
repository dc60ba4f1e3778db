package common.rx

import io.reactivex.rxjava3.disposables.Disposable

/** A disposable that holds nothing, for observers refused before they start. */
fun emptyDisposable(): Disposable = Disposable.empty()
