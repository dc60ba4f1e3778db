package app.router.lib.impl.core

import android.content.Context
import com.alibaba.android.arouter.core.LogisticsCenter
import java.util.concurrent.ThreadPoolExecutor

/** Loads the router's route table (the ARouter library's LogisticsCenter). */
object RouteCenter {

    @JvmStatic
    fun init(context: Context, executor: ThreadPoolExecutor) = LogisticsCenter.init(context, executor)
}
