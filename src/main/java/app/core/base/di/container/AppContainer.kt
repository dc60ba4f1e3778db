package app.core.base.di.container

/** A container of app modules. */
interface AppContainer
