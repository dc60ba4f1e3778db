package app.startup2

import android.app.Application
import android.content.Context
import app.fragment.registry.FragmentRegistry
import app.startup.config.ServiceHolder
import app.startup.modules.Initializer

abstract class AbstractAppInitializer : Initializer {
  abstract override fun getPriority(): Int

  override fun init(app:Application,
      context:Context,
      enabled:Boolean) {
  }

  override fun attach(app:Application,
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
