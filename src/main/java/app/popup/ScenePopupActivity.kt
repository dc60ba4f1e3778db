package app.popup

import app.ui.popup.PopupActivity

/** The out-of-app popup screen: shows the next page queued in the ActivityLauncher (see [PopupActivity]). */
class ScenePopupActivity : PopupActivity()
