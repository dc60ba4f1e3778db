package base

import java.io.Serializable

/** The root of the app's JSON entities: they can be passed in bundles and intents. */
open class BaseEntity : Serializable
