/*
 * Wraps the platform WifiManager to add, enable, remove and inspect saved networks and to switch
 * Wi-Fi on or off. Every operation fetches the manager anew through getWifiManager, which throws
 * NullPointerException when the system service is absent. connectToNetwork drives the main path:
 * log the request with the password masked, remove any saved entry for the SSID, build a fresh
 * WifiConfiguration, add it, save, then enable it and reconnect. The wrappers ending in 2, except
 * disconnect2, catch exceptions and return false, null or WIFI_STATE_UNKNOWN, while the other
 * methods let failures propagate.
 */
package app.ui.text.spans

import android.annotation.SuppressLint
import android.content.Intent
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import app.ui.text.util.ContextHolder
import app.decode.Base64Decryptor
import app.util.text.builder.StringBuilderHelper
import com.t.n.StringDecoder

object WifiHelper {

	val LOG_TAG: String =
		Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 154)

	/**
	 * These codes choose the branch in createConfiguration; any other value leaves only the SSID
	 * set, with every allowed-set empty.
	 */
	const val SECURITY_OPEN = 1
	const val SECURITY_WEP: Int = 2
	const val SECURITY_WPA: Int = 3
	const val SECURITY_WPA2: Int = 4

	fun getWifiManager(): WifiManager {
		val ctx = ContextHolder.getApplicationContext2()
		val wm = ctx.getSystemService(
			Base64Decryptor.decodeBase64Decrypt(
				byteArrayOf(),
				150
			)
		)

		// getSystemService returns null when the service is unavailable, so the cast below is
		// reached only with a non-null manager.
		if (wm == null) {
			val message =
				Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 67)
			throw NullPointerException(message)
		}

		return wm as WifiManager
	}

	fun openWifiSettings() {
		val action = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 177)
		val intent = Intent(action)
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

		val ctx = ContextHolder.getApplicationContext2()
		ctx.startActivity(intent)
	}

	/**
	 * Matches against quoteSsid(ssid) and returns the first saved entry whose SSID equals it;
	 * yields null when configuredNetworks is null or nothing matches.
	 */
	@SuppressLint("MissingPermission")
	fun getConfiguredNetworkBySsid(ssid: String): WifiConfiguration? {
		val quotedSsid = quoteSsid(ssid)
		val wm = getWifiManager()
		val list = wm.configuredNetworks ?: return null

		for (cfg in list) {
			if (cfg.SSID == quotedSsid) return cfg
		}

		return null
	}

	fun connectToNetwork(ssid: String, password: String?, securityType: Int): Boolean {
		val tag =
			Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 171)
		val builder = StringBuilder()
		StringBuilderHelper.appendDecoded(byteArrayOf(), 97, builder, ssid)
		// The password itself is masked so it never reaches the log
		val msg = builder
			.append(StringDecoder.decode(byteArrayOf(), 136))
			.append("****")
			.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 232))
			.append(securityType)
			.toString()
		AppLog2.logWarning(tag, msg)

		val wifiManager = getWifiManager()
		// Clearing any earlier entry for this SSID keeps a single saved configuration; when none
		// exists this only logs an error and continues.
		removeNetworkBySsid(ssid)
		val config = createConfiguration(ssid, password, securityType)
		val netId = wifiManager.addNetwork(config)

		// addNetwork reports failure as -1, in which case nothing is saved or enabled.
		if (netId == UNKNOWN_ID) {
			AppLog2.logError(
				StringDecoder.decode(byteArrayOf(), 207),
				StringDecoder.decode(byteArrayOf(), 128)
			)
			return false
		}

		// The configuration is saved before enabling, so the added network is persisted even if
		// enabling fails.
		wifiManager.saveConfiguration()
		return enableNetwork(netId)
	}

	fun quoteSsid(ssid: String): String {
		val suffix =
			Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 193)
		return "\"" + ssid + suffix
	}

	private fun createConfiguration(
		ssid: String,
		password: String?,
		securityType: Int
	): WifiConfiguration {
		val config = WifiConfiguration()
		config.allowedAuthAlgorithms.clear()
		config.allowedGroupCiphers.clear()
		config.allowedKeyManagement.clear()
		config.allowedPairwiseCiphers.clear()
		config.allowedProtocols.clear()
		// The SSID and keys are wrapped in literal quotes, the platform's form for ASCII names and
		// passphrases.
		config.SSID = "\"" + ssid + "\""

		when (securityType) {
			// Open networks use key management NONE (bit 0) with an empty WEP key slot.
			SECURITY_OPEN -> {
				config.wepKeys[0] = ""
				config.allowedKeyManagement.set(0)
				config.wepTxKeyIndex = 0
			}

			// WEP selects SHARED authentication (bit 1) and all four group ciphers, WEP40, WEP104,
			// TKIP and CCMP.
			SECURITY_WEP -> {
				config.hiddenSSID = true
				config.wepKeys[0] = "\"" + password + "\""
				config.allowedAuthAlgorithms.set(1)
				config.allowedGroupCiphers.set(3)
				config.allowedGroupCiphers.set(2)
				config.allowedGroupCiphers.set(0)
				config.allowedGroupCiphers.set(1)
				config.allowedKeyManagement.set(0)
				config.wepTxKeyIndex = 0
			}

			// WPA uses WPA_PSK key management (bit 1), TKIP ciphers and the WPA protocol (bit 0).
			SECURITY_WPA -> {
				config.preSharedKey = "\"" + password + "\""
				config.hiddenSSID = true
				config.allowedAuthAlgorithms.set(0)
				config.allowedGroupCiphers.set(2)
				config.allowedKeyManagement.set(1)
				config.allowedPairwiseCiphers.set(1)
				config.allowedProtocols.set(0)
				config.status = WifiConfiguration.Status.ENABLED
			}

			// WPA2 differs from WPA by also allowing CCMP group and pairwise ciphers and by
			// leaving the protocol set empty.
			SECURITY_WPA2 -> {
				config.preSharedKey = "\"" + password + "\""
				config.hiddenSSID = true
				config.allowedAuthAlgorithms.set(0)
				config.allowedGroupCiphers.set(2)
				config.allowedKeyManagement.set(1)
				config.allowedPairwiseCiphers.set(1)
				config.allowedGroupCiphers.set(3)
				config.allowedPairwiseCiphers.set(2)
				config.status = WifiConfiguration.Status.ENABLED
			}
		}

		return config
	}

	fun startScan2(): Boolean {
		return try {
			getWifiManager().startScan()
		} catch (e: Exception) {
			e.printStackTrace()
			false
		}
	}

	fun getScanResults2(): List<ScanResult>? {
		return try {
			getWifiManager().scanResults
		} catch (e: Exception) {
			e.printStackTrace()
			null
		}
	}

	fun isWifiEnabled2(): Boolean {
		return try {
			getWifiManager().isWifiEnabled
		} catch (e: Exception) {
			e.printStackTrace()
			false
		}
	}

	fun getConnectionInfo2(): WifiInfo? {
		return try {
			getWifiManager().connectionInfo
		} catch (e: Exception) {
			e.printStackTrace()
			null
		}
	}

	fun getWifiState2(): Int {
		return try {
			getWifiManager().wifiState
		} catch (e: Exception) {
			e.printStackTrace()
			WifiManager.WIFI_STATE_UNKNOWN
		}
	}

	fun setWifiEnabled2(enabled: Boolean): Boolean {
		return try {
			getWifiManager().setWifiEnabled(enabled)
		} catch (e: Exception) {
			e.printStackTrace()
			false
		}
	}

	/**
	 * This first check calls the manager directly and can throw, whereas the connection lookup
	 * below swallows errors; the reported SSID is unquoted before the comparison.
	 */
	fun isConnectedTo(ssid: String): Boolean {
		if (!getWifiManager().isWifiEnabled) return false

		val connectionInfo = getConnectionInfo2() ?: return false
		val connectedSsid = unquoteSsid(connectionInfo.ssid)

		return connectedSsid == ssid
	}

	fun enableSavedNetwork(ssid: String): Boolean {
		val config = getConfiguredNetworkBySsid(ssid)

		if (config != null) return enableNetwork(config.networkId)

		val tag =
			Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 49)
		val msg = StringDecoder.decode(byteArrayOf(), 113) + ssid
		AppLog2.logError(tag, msg)

		return false
	}

	fun removeNetwork(networkId: Int): Boolean {
		val wm = getWifiManager()

		if (wm.removeNetwork(networkId)) {
			wm.saveConfiguration()
			return true
		}

		val tag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 228)
		val msg = StringDecoder.decode(byteArrayOf(), 254)
		AppLog2.logError(tag, msg)
		return false
	}

	fun removeNetworkBySsid(ssid: String): Boolean {
		val config = getConfiguredNetworkBySsid(ssid)
		if (config != null) return removeNetwork(config.networkId)

		val tag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 116)
		val msg = StringDecoder.decode(byteArrayOf(), 45) + ssid
		AppLog2.logError(tag, msg)

		return false
	}

	/**
	 * Returns true at once when Wi-Fi is already in, or moving to, the requested state; e.g.
	 * requesting true while ENABLING skips the toggle.
	 */
	fun ensureWifiState(enabled: Boolean): Boolean {
		return try {
			val state = getWifiState2()
			if (enabled) {
				if (state == WifiManager.WIFI_STATE_ENABLED ||
					state == WifiManager.WIFI_STATE_ENABLING
				) {
					return true
				}
			} else {
				if (state == WifiManager.WIFI_STATE_DISABLED ||
					state == WifiManager.WIFI_STATE_DISABLING
				) {
					return true
				}
			}

			// Fall back to the system settings screen when toggling is refused
			if (!setWifiEnabled2(enabled)) {
				openWifiSettings()
				return false
			}

			true
		} catch (e: Exception) {
			e.printStackTrace()
			false
		}
	}

	fun unquoteSsid(ssid: String): String {
		var result: String = ssid

		// Quotes are stripped only when present at both ends: "Home" in quotes becomes Home, while
		// an unquoted Home is returned unchanged.
		if (result.startsWith('"') && result.endsWith('"')) {
			result = result.substring(1, result.length - 1)
		}

		return result
	}


	/**
	 * Maps RSSI onto five levels, 0 to 4.
	 */
	fun getSignalLevel(rssi: Int): Int {
		return WifiManager.calculateSignalLevel(rssi, 5)
	}

	private const val UNKNOWN_ID: Int = -1
	/**
	 * Passing true asks the platform to disable other networks; the result is enableNetwork's, and
	 * reconnect's result is ignored.
	 */
	fun enableNetwork(networkId: Int): Boolean {
		val wifiManager = getWifiManager()
		val enabled = wifiManager.enableNetwork(networkId, true)
		wifiManager.reconnect()
		return enabled
	}

	fun disconnect2(): Boolean {
		return getWifiManager().disconnect()
	}
}
