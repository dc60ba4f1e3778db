package app.module.common.service.delegate

import app.lifecycle3.AppStartup

/** Takes over attaching the application for an [AppStartup]. */
interface StartupDelegate {
    fun attach(startup: AppStartup)
}
