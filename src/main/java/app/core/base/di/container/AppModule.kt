package app.core.base.di.container

/** One module held by an [AppContainer]. */
interface AppModule
