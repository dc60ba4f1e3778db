/*
 * Int result source whose default result, used when the tag is taken, is 0.
 */
package app.dialog.binding

import androidx.lifecycle.LifecycleOwner

internal class IntegerDialogResult : DialogResultSource<Int?> {
    constructor() : super()
    constructor(lifecycleOwner: LifecycleOwner) : super(lifecycleOwner)

    override fun createResult(): Int {
        return 0
    }
}
