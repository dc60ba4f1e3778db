package app.ui.info

/** The info tab's fragment is [Resource] (app/ui/info/Resource.kt). */
typealias InfoFragment = Resource
