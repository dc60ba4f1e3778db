package app.display.monitor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.net.Inet4Address
import java.net.NetworkInterface

/** The device's current IP address and the interface that holds it; each read publishes it to the flow. */
object IpInfoRepository {

    data class IpInfo(val ip: String, val status: String)

    private val state = MutableStateFlow(IpInfo("", ""))

    fun getInfoFlow(): Flow<IpInfo> = state.asStateFlow()

    fun getCurrentInfo(): IpInfo = readAddress().also { state.value = it }

    /** No address: the device is off the network. */
    fun isFailureStatus(info: IpInfo): Boolean = info.ip.isEmpty()

    private fun readAddress(): IpInfo {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces() ?: return IpInfo("", "")
            for (item in interfaces) {
                if (!item.isUp || item.isLoopback) continue
                for (address in item.inetAddresses) {
                    if (address is Inet4Address && !address.isLoopbackAddress) {
                        return IpInfo(address.hostAddress ?: "", item.name)
                    }
                }
            }
        } catch (e: Exception) {
            return IpInfo("", "")
        }
        return IpInfo("", "")
    }
}
