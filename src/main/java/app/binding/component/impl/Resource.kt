package app.binding.component.impl

import android.app.AppOpsManager
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.TrafficStats
import android.os.Process
import android.os.RemoteException
import androidx.annotation.RequiresApi
import app.base.ui2.AppResources
import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.model.values.AppComponent as ShortcutItem
import com.t.n.StringDecoder
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object Resource{

    private const val NO_NETWORK = -1
   @get:RequiresApi(23)
   private val networkStatsManager by lazy {
       (AppResources.application.getSystemService(StringDecoder.decode(byteArrayOf(-50, 3, -87, -12, 41, -83, 2, -42, -42, 75, 74, 62, 113, -97, 50, -51, 89, -69, -57, -114, -73, -92, 66, 91, 43), 25)
                    )
                           ?: throw NullPointerException(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(-107, -24, 63, 89, -34, 98, -115, -58, -99, 95, -13, 8, 16, 89, -120, 124, 14, -9, -51, 52, -58, -6, -96, 7, 81), 117))) as NetworkStatsManager
   }
   private val connectivityManager = (AppResources.application.getSystemService(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(-96, -127, 58, -51, -95, 50, 75, 51, -110, 20, 87, 65, -121, 74, 108, -70, 41, -47, -3, -72, -52, -46, -66, -72, 24), 216))) as ConnectivityManager?

    private val appList = ArrayList<ShortcutItem>()

    private val job = Job()
    private val scope = CoroutineScope(job)
    @RequiresApi(23)
    private fun getActiveTransport(): Int {
        val manager = connectivityManager ?: return NO_NETWORK
        val network = manager.activeNetwork
        val caps = manager.getNetworkCapabilities(network)
        return when {
            caps == null -> NO_NETWORK
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkCapabilities.TRANSPORT_CELLULAR
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkCapabilities.TRANSPORT_WIFI
            else -> NO_NETWORK
        }
    }

    @RequiresApi(23)
    fun getActiveNetworkType(): String {
        return when (getActiveTransport()) {
            NetworkCapabilities.TRANSPORT_WIFI -> StringDecoder.decode(byteArrayOf(105, -102, 65), 103)
            NetworkCapabilities.TRANSPORT_CELLULAR -> StringDecoder.decode(byteArrayOf(66), 2)
            NO_NETWORK -> StringDecoder.decode(byteArrayOf(95, -28, -88, 70), 216)
            else -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(-117, 83, 56, 20, -89), 240)
        }
    }

    fun getUidTxBytes(uid: Int):Long{
        return TrafficStats.getUidTxBytes(uid)
    }

    fun getTotalRxBytes(): Long {
        return TrafficStats.getTotalRxBytes()
    }

    fun reloadAppList() {
        appList.clear()
        scope.launch {
            val newList = withContext(Dispatchers.Default) {
                getInstalledApps(AppResources.application, includeSystem = true)
            }
            appList.addAll(newList)
        }

    }


    @RequiresApi(23)
    fun getUidNetworkBytes(uid: Int): Array<Long> {
        val transport = getActiveTransport()
        if (transport == NO_NETWORK) {
            return arrayOf(0L, 0L) // no network, totals are zero
        }

        var down = 0L
        var up = 0L

        val stats = networkStatsManager.querySummary(
            transport,
            null,
            0,
            System.currentTimeMillis()
        )

        do {
            val bucket = NetworkStats.Bucket()
            stats.getNextBucket(bucket)
            if (bucket.uid == uid) {
                down += bucket.rxBytes
                up += bucket.txBytes
            }
        } while (stats.hasNextBucket())

        return arrayOf(down, up)
    }

    @RequiresApi(23)
    @Throws(RemoteException::class)
    fun getTodayTotalBytes(): Array<Long> {
        val transport = getActiveTransport()
        if (transport == NO_NETWORK) {
            return arrayOf(0L, 0L)
        }

        val start = getTodayStartMillis()
        val end = System.currentTimeMillis()

        val bucket = networkStatsManager.querySummaryForUser(
            transport,
            null,
            start,
            end
        )

        return arrayOf(bucket.rxBytes, bucket.txBytes)
    }


    fun getTotalTxBytes(): Long {
        return TrafficStats.getTotalTxBytes()
    }

    fun getCachedApps(): ArrayList<ShortcutItem> {
        return appList
    }

    fun getInstalledApps(
        context: Context,
        includeSelf: Boolean = false,
        includeSystem: Boolean = false
    ): List<ShortcutItem> {
        val appList = mutableListOf<ShortcutItem>()
        val pm = context.packageManager

        val packages = pm.getInstalledPackages(0)

        for (pkg in packages) {
            val appInfo = pkg?.applicationInfo ?: continue

            // Skip self
            if (!includeSelf && pkg.packageName == context.packageName) continue



            // Skip system apps
            if (!includeSystem && (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) continue

            val name = pkg.applicationInfo.loadLabel(pm).toString()
            val uid = pkg.applicationInfo.uid
            val icon: Drawable = pkg.applicationInfo.loadIcon(pm)


            appList.add(ShortcutItem(name, icon,uid))
        }

        return appList
    }



    fun getUidRxBytes(uid: Int): Long {
        return TrafficStats.getUidRxBytes(uid)
    }


    fun createUsageIntent(): Intent {
        val action: String =
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(96, -104, -68, 63, -39, 48, -66, -100, -57, 13, -106, -54, -2, -122, 64, -49, -122, 8, 66, 127, 69, -94, 74, -44, 71, 77, 22, 4, -123, -125, 7, -72, -58), 99)
        return Intent(action )
    }

    fun formatSizeUnit(value:Float):String{
        return String.format(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(87, -98, 66, -81), 175),
            value
        )
    }

    @RequiresApi(24)
    @Throws(RemoteException::class)
    fun getUidBytesBySummary(uid: Int = 10932): Array<Long> {
        val transport = getActiveTransport()

        if (transport == NO_NETWORK) {
            return arrayOf(0L, 0L)
        }

        var totalRx = 0L
        var totalTx = 0L

        val start = 0L
        val end = System.currentTimeMillis()

        val statsFuture = networkStatsManager.querySummary(
            transport,  // WIFI or CELLULAR
            null,       // match all subscribers
            start,
            end
        )

        do {
            val bucket = NetworkStats.Bucket()
            statsFuture.getNextBucket(bucket)
            if (bucket.uid == uid) {
                totalRx += bucket.rxBytes
                totalTx += bucket.txBytes
            }
        } while (statsFuture.hasNextBucket())

        return arrayOf(totalRx, totalTx)
    }

    fun hasUsageStatsPermission(context: Context): Boolean {
        val appOps = context.getSystemService(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(8, -110, 110, 57, -62, 124, 123, -117, -109, 76, -37, -40, 68, 39, 5, -30, -44, 92, -66, 83), 222)) as AppOpsManager?
        val mode = appOps?.checkOpNoThrow(
            StringDecoder.decode(byteArrayOf(43, -47, -79, 94, -89, -28, 63, 45, 71, -50, 23, -35, 21, -121, -84, 69, 74, 63, -35, -92, 101, 60, -86, -4, 81, -50, -124, -118), 159),
            Process.myUid(),
            context.packageName
        )
        return mode == AppOpsManager.MODE_ALLOWED
    }

    fun formatBytes(bytes: Long): String {
        return when {
            bytes > 0 -> {
                when {
                    bytes > 1073741824 -> formatSizeUnit((bytes / 1073741824.0).toFloat())+Base64Decryptor.decodeBase64Decrypt(byteArrayOf(-53, 87, 114, 44, -109),147)
                    bytes > 1048576 -> formatSizeUnit((bytes / 1048576.0).toFloat())+Base64Decryptor.decodeBase64Decrypt(byteArrayOf(-103, 49, -9, -3, -59),60)
                    bytes > 1024 -> formatSizeUnit(bytes / 1024f)+StringDecoder.decode(byteArrayOf(-19, 87, -92, 11, -4),158)
                    else -> TextBuilders.appendDecodedOnly(byteArrayOf(-36, 120, 76, 116, -63),210,StringBuilder().append(bytes))
                }
            }
            else -> StringDecoder.decode(byteArrayOf(123, -127, -33, 17, 27),152)
        }
    }

    private fun getTodayStartMillis(): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    private fun getMonthStartMillis(): Long {
        val calendar = Calendar.getInstance()
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
        return calendar.timeInMillis
    }
}
