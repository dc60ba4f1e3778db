package app.base.ui2

import app.di2.AppComponent

/** Holds the application component once [AppInitializer.setUp] has built it. */
object AppContainer {
    private lateinit var value: AppComponent

    @JvmStatic
    val component: AppComponent get() = value

    @JvmStatic
    fun setComponent(component: AppComponent) {
        value = component
        AppResources.init(component.appState())
    }
}
