package ads.core.config

import android.app.Application
import android.content.Context
import app.timer.session.SessionTracker
import app.activitytracker.ActivityTracker
import app.init.spi.Initializer
import app.core.module.init.spi.priority.InitPriority
import app.process.AppContext
import com.didi.drouter.annotation.Service

@Service(function = [Initializer::class])
class StartupService : Initializer {
	override fun getPriority(): Int = InitPriority.priority()
	override fun initWithContext(application: Application, context: Context, isMainProcess2: Boolean) {
		if (!isMainProcess2) return
		AppContext.init(application)
	}

	override fun initApp(application: Application, isMainProcess2: Boolean) {
		if (!isMainProcess2) return
		ActivityTracker.instance.init(AppContext.getApplication())
		SessionTracker.ensureFallbackState().start()
	}
}
