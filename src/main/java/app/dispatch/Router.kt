package app.dispatch

import com.didi.drouter.api.DRouter

/** The app's page router: builds a request for a page uri and starts it. */
typealias Router = DRouter
