package app.di2

import android.app.Application
import app.base.ui2.AppInitializer

/** The running application and the initializer that set it up. */
class AppState(val app: Application, val appContext: AppInitializer)
