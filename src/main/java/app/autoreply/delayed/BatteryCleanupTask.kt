package app.autoreply.delayed

import androidx.fragment.app.Fragment
import app.actions.ProcessManagerUtils
import app.base.ui2.AppResources
import app.decode.Base64Decryptor
import app.download.model.TriAcceptor
import app.flow.step.Record
import app.flow.step.ScenesBatteryData
import app.flow.step.SceneBatteryDao
import app.flow.step.Step
import app.flow.step.TrackGroup
import app.launch.AppLauncher
import app.storage.cache.DirectoryProvider
import app.tabs.registry.BaseStep
import app.ui.info2.InfoFragment
import com.app.database.BatteryDatabase
import com.lorbenix.android.R
import com.t.n.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 用途：电池自动优化步骤
 */
class BatteryCleanupTask : BaseStep() {

    // 时间阈值：30分钟
    private val thresholdMillis = 30 * 60 * 1000

    private val batteryDao: SceneBatteryDao by lazy { service.batteryDao() }

    private val service: BatteryDatabase by lazy {
        BatteryDatabase.getInstance(AppResources.getApplication())
    }


    // 创建步骤参数
    override fun createStep(): Record {
        return Record(
            8,
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 68),
            StringDecoder.decode(byteArrayOf(), 138),
            "",
            StringDecoder.decode(byteArrayOf(), 51),
            StringDecoder.decode(byteArrayOf(), 84),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 205),
            StringDecoder.decode(byteArrayOf(), 24),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 150)
        ).apply {
            index = 23
            tag = ""
            token = StringDecoder.decode(byteArrayOf(), 90)
        }
    }


    override fun getIconRes(): Int {
        return R.drawable.tf
    }


    override fun getBannerRes(): Int {
        return R.drawable.lkc
    }


    // 详情页回调时第三个参数固定为 false
    override fun buildFragment(acceptor: TriAcceptor<Fragment, Boolean, Boolean>): Fragment {
        return InfoFragment.newInstance { item: Fragment, state: Boolean, max: Int ->
            acceptor.accept(
                item,
                state,
                false
            )
        }
    }


    override suspend fun process(param: Any?): Boolean {
        val gain = queryMaxChargeGain()
        if (gain >= 10) {
            step.detail = gain.toString()
            batteryDao.deleteAll()
            return true
        }
        DirectoryProvider.baseDir.log(StringDecoder.decode(byteArrayOf(), 139))
        return false
    }


    override fun getCallback(): TrackGroup {
            val list = mutableListOf<Step>()
            list.add(Step(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 151)) {
                batteryDao.deleteAll()
                return@Step true
            })
            list.add(Step(StringDecoder.decode(byteArrayOf(), 18)) {
                ProcessManagerUtils.killBackgroundApps()
                delay(700)
                return@Step true
            })
            list.add(Step(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 123)) {
                delay(700)
                return@Step true
            })
            return TrackGroup(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 120), "", list
            )
        }


    suspend fun queryMaxChargeGain(): Int {
        val currentLevel = AppLauncher.instance.version
        val now = System.currentTimeMillis()
        val thirtyMinutesAgo = now - thresholdMillis
        return withContext(Dispatchers.IO) {
            batteryDao.insert(ScenesBatteryData().apply {
                time = now
                level = currentLevel
            })
            val snapshotsToDelete = batteryDao.getBeforeTime(thirtyMinutesAgo)
            for (snapshot in snapshotsToDelete) {
                batteryDao.delete(snapshot)
            }
            val remainingSnapshots = batteryDao.getAll()
            if (remainingSnapshots.isNullOrEmpty()) {
                return@withContext -1
            }
            val maxSnapshot = remainingSnapshots.maxByOrNull { it.level }
            return@withContext if (maxSnapshot == null) {
                -1
            } else maxSnapshot.level - currentLevel
        }
    }
}
