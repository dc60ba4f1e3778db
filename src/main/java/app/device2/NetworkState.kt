package app.device2

/** Whether the device's session with the server is already set up: a user status came in before. */
object NetworkState {

    fun isActive(): Boolean = DeviceSettings.getStoredValue() != null
}
