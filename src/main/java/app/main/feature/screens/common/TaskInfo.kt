package app.main.feature.screens.common

/** What a task screen shows about its task: title, and the message and action of its result. */
class TaskInfo(private val title: String) {

    private var message: String = ""
    private var action: String = ""

    fun title(): String = title

    fun message(): String = message

    fun action(): String = action

    fun setMessage(message: String) {
        this.message = message
    }

    fun setAction(action: String) {
        this.action = action
    }
}
