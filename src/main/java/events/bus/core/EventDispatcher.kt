package events.bus.core

/** The app's event bus is EventBus (org.greenrobot), under the name the pages call it by. */
typealias EventDispatcher = org.greenrobot.eventbus.EventBus
