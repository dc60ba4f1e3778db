package app.startup2

import android.app.Application
import android.content.Context
import app.fragment.registry.FragmentRegistry
import app.startup.config.ServiceHolder
import app.startup.modules.Initializer

abstract class AbstractAppInitializer : Initializer {
  abstract override val priority: Int

  override fun onBaseContextAttached(app:Application,
      context:Context,
      enabled:Boolean) {
  }

  override fun onPreCreate(app:Application,
      enabled:Boolean) {
    if(!enabled) {
      return
    }
    val serviceMap = serviceMap;
    FragmentRegistry.addFragments(serviceMap);

  }

  override fun onCreate(app:Application) {
  }

  override fun onTrimMemory(app:Application,
      level:Int) {
  }

  override fun onTerminate(app:Application) {
  }

  abstract val serviceMap:Map<String, ServiceHolder>
}
