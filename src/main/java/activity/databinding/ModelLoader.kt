package activity.databinding

/** The page messages go to [EventLogger]; this is its other name. */
typealias ModelLoader = EventLogger
