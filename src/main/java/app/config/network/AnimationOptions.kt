package app.config.network

/** A frame range of an animation: [Point2.getMin] to [Point2.getMax]. */
typealias AnimationOptions = Point2
