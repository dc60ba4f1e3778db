package app.popup

/** Which part of the app a feature was last run from; NONE until one runs it. */
enum class AppComponent {
    NONE
}
