package app.actions

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import app.base.ui2.AppResources
import app.decode.Base64Decryptor
import com.t.n.StringDecoder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object ApiException {

    private val BYTES_IN_MB = 1024f * 1024f

    private val DECODED_TEXT = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 191)

    private fun availableMemoryMb(): Float {
        val activityManager = getActivityManager()
        val info = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(info)

        return info.availMem / BYTES_IN_MB
    }

    fun getMemoryInfo(): ActivityManager.MemoryInfo {
        val activityManager = getActivityManager()
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo
    }

    fun bringOwnAppToFront(): Boolean {
        val context = AppResources.getApplication()
        val targetPackage: String = context.packageName ?: return false
        val activityManager = getActivityManager()

        var foundTaskId = -1
        val runningTasks = activityManager.getRunningTasks(100)

        for (task in runningTasks) {
            // A task without a top activity package ends the search
            val topPackage = task.topActivity?.packageName ?: break

            DebugLog.logWarning(
                StringDecoder.decodeBase64Decrypt(byteArrayOf(), 58),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 28) + topPackage
            )

            if (topPackage == targetPackage) {
                foundTaskId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    task.taskId
                } else {
                    task.id
                }
                break
            }
        }

        DebugLog.logWarning(
            StringDecoder.decodeBase64Decrypt(byteArrayOf(), 144),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 210) + foundTaskId
        )

        if (foundTaskId != -1) {
            activityManager.moveTaskToFront(foundTaskId, ActivityManager.MOVE_TASK_WITH_HOME)
            return true
        }

        return false
    }

    fun bringOwnAppToFrontIfBackground(): Boolean {
        if (isAppInForeground()) {
            return false
        }

        val context = AppResources.getApplication()
        val targetPackage: String = context.packageName ?: return false
        val activityManager = getActivityManager()

        var foundTaskId = -1
        val runningTasks = activityManager.getRunningTasks(100)

        for (task in runningTasks) {
            // A task without a top activity package ends the search
            val topPackage = task.topActivity?.packageName ?: break

            DebugLog.logWarning(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 213),
                StringDecoder.decodeBase64Decrypt(byteArrayOf(), 138) + topPackage
            )

            if (topPackage == targetPackage) {
                foundTaskId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    task.taskId
                } else {
                    task.id
                }
                break
            }
        }

        DebugLog.logWarning(
            StringDecoder.decodeBase64Decrypt(byteArrayOf(), 102),
            StringDecoder.decodeBase64Decrypt(byteArrayOf(), 69) + foundTaskId
        )

        if (foundTaskId != -1) {
            activityManager.moveTaskToFront(foundTaskId, ActivityManager.MOVE_TASK_WITH_HOME)
            return true
        }

        return false
    }

    fun getUserInstalledPackages(): List<PackageInfo>? {
        val context = AppResources.getApplication()
        val packageManager: PackageManager = context.packageManager ?: return null

        val allPackages = packageManager.getInstalledPackages(0)
        val userApps = mutableListOf<PackageInfo>()

        for (packageInfo in allPackages) {
            val appInfo = packageInfo.applicationInfo ?: continue
            val flags = appInfo.flags

            val isSystemData = ((flags and ApplicationInfo.FLAG_SYSTEM) != 0) ||
                    ((flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0)
            val isStopped = (flags and 0x200000) != 0
            val isThisApp = packageInfo.packageName == context.packageName

            if (!isSystemData && !isStopped && !isThisApp) {
                userApps.add(packageInfo)
            }
        }
        return userApps
    }

    fun isAppInForeground(): Boolean {
        val context = AppResources.getApplication()
        val activityManager = getActivityManager()
        val appProcesses = activityManager.runningAppProcesses ?: return false

        for (appProcess in appProcesses) {
            val procImportance = appProcess.importance
            val isForeground = (procImportance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)

            if (isForeground && appProcess.processName == context.applicationInfo.processName) {
                return true
            }
        }
        return false
    }

    fun getActivityManager(): ActivityManager {
        val context = AppResources.getApplication()
        context.getSystemService(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 216))?.let { service ->
            return service as ActivityManager
        } ?: throw NullPointerException(StringDecoder.decodeBase64Decrypt(byteArrayOf(), 167))
    }

    fun memoryReleaseRatio(): Float {
        val initialMemoryMb = availableMemoryMb()
        killBackgroundApps()
        val finalMemoryMb = availableMemoryMb()

        return (finalMemoryMb - initialMemoryMb) / initialMemoryMb
    }

    private fun invokeHiddenMethod(packageName: String) {
        val activityManager = getActivityManager()

        try {
            val method: Method = activityManager.javaClass.getDeclaredMethod(
                StringDecoder.decodeBase64Decrypt(byteArrayOf(), 66),
                String::class.java
            )

            method.isAccessible = true
            method.invoke(activityManager, packageName)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }

    fun getUsedMemoryPercent(): Long {
        val memoryInfo = getMemoryInfo()
        val totalMem = memoryInfo.totalMem
        val availMem = memoryInfo.availMem
        val usedMem = (totalMem - availMem).toFloat()

        return ((usedMem / totalMem) * 100).toLong()
    }

    fun killBackgroundProcess(packageName: String) {
        try {
            val activityManager = getActivityManager()
            activityManager.killBackgroundProcesses(packageName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isMainProcess(): Boolean {
        val currentProcessName = getCurrentProcessName()
        if (currentProcessName != null) {
            return AppResources.getApplication().packageName == currentProcessName
        }

        return !AppResources.getApplication().packageName.contains(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 246)
        )
    }

    fun getCurrentProcessName(): String? {
        val pid = Process.myPid()
        val activityManager = getActivityManager()
        val runningApps = activityManager.runningAppProcesses ?: return null

        var procName: String? = null
        for (appProcess in runningApps) {
            if (appProcess.pid == pid) {
                procName = appProcess.processName
            }
        }

        return procName
    }

    fun getRunningPackageNames(): List<String> {
        val context = AppResources.getApplication()
        val activityManager = context.getSystemService(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 113)
        ) as ActivityManager?

        val processes = activityManager?.runningAppProcesses ?: emptyList()
        val packageNames = linkedSetOf<String>()

        processes.forEach { process ->
            DebugLog.logWarning(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 50),
                StringDecoder.decodeBase64Decrypt(byteArrayOf(), 108) + process.processName
            )

            process.pkgList.forEach { packageName ->
                DebugLog.logWarning(
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 79),
                    StringDecoder.decodeBase64Decrypt(byteArrayOf(), 22) + packageName
                )
                packageNames.add(packageName)
            }
        }
        return packageNames.toList()
    }

    fun memoryFreedMb(): Float {
        val beforeAvailableMemMb = availableMemoryMb()
        killBackgroundApps()
        val afterAvailableMemMb = availableMemoryMb()

        return afterAvailableMemMb - beforeAvailableMemMb
    }

    // Returns the number of packages handled, or 3 when the list is unavailable or killing fails
    fun killBackgroundApps(): Int {
        return try {
            val activityManager = getActivityManager()
            val appsToKill = getUserInstalledPackages() ?: return 3

            for (appInfo in appsToKill) {
                activityManager.killBackgroundProcesses(appInfo.packageName)
            }

            appsToKill.size
        } catch (e: Exception) {
            e.printStackTrace()
            3
        }
    }
}
