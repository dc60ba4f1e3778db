/*
 * Collects the labels of the dangerous permissions this app requests, numbered from one in request
 * order, for the agreement dialog.
 */
package app.agreement.dialog

import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.os.Build
import app.base.ui2.AppResources

/** 协议弹窗里逐条编号列出的本应用所申请的敏感权限 */
object ItemListProvider {

    @JvmStatic
    val instance: ItemListProvider get() = this

    @JvmStatic
    fun loadItems(): List<CountedLabel> {
        val app = AppResources.getApplication()
        val pm = app.packageManager
        // An unknown package or an app that requests no permissions both give an empty list.
        val requested = try {
            pm.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } ?: return emptyList()
        // The set keeps first-seen order and drops repeated labels, so each label gets one number.
        val labels = LinkedHashSet<String>()
        for (name in requested) {
            val info = try {
                pm.getPermissionInfo(name, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                continue
            }
            val level = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.protection else info.protectionLevel
            // Only the base protection type is compared, so extra flag bits cannot hide a
            // dangerous permission.
            if (level and PermissionInfo.PROTECTION_MASK_BASE != PermissionInfo.PROTECTION_DANGEROUS) continue
            labels.add(info.loadLabel(pm).toString())
        }
        // Numbering starts at 1: labels [Camera, Location] become (1, Camera) and (2, Location).
        return labels.mapIndexed { index, label -> CountedLabel(index + 1, label) }
    }
}
