package app.ads.view

import ads.core.config.Session
import app.ads.tracking.api.bridge.dismiss.ActivityHost
import app.ads.tracking.api.bridge.dismiss.Dismissible

class AdCallbackHub(
    val session: Session
) : Dismissible {

    /** 关闭 session */
    override fun close() = session.close()

    /** 包装宿主后交由 session 判断 */
    override fun canClose(host: ActivityHost): Boolean = session.bindHost(
        AdHostWrapper(host)
    )
}
