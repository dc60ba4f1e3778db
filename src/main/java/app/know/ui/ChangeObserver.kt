/*
 * Adapts a Kotlin lambda to a LiveData Observer, passing each emitted tip list, possibly null,
 * straight through.
 */
package app.know.ui

import androidx.lifecycle.Observer
import app.db.entity.KnowledgeTip

class ChangeObserver(val onChange:(List<KnowledgeTip>?)->Unit):
    Observer<MutableList<KnowledgeTip>>{
    override fun onChanged(tips: MutableList<KnowledgeTip>?) {
        onChange.invoke(tips)
    }

}
