/*
 * Reads launch parameters from the intent, then queues two suspend conditions on an ActionRunner
 * and drains them on the host scope. The first condition waits on a flow chosen by mode: a page
 * fragment emitting, or a named gate reporting closed or completed. It resumes at once when
 * AdManager has nothing for the name or when mode matches neither key. The second condition asks
 * ConfigStore to turn extraKey and extraValue into a route, then sets an AppHost flag, finishes
 * this activity and navigates there. Both conditions read the three fields, so those fields are
 * filled before draining starts.
 */
package com.app.route

import app.router.fragment.RouterContext
import app.base.ui2.ViewCacheActivity
import app.sdk.base.core.flow.task.ActionRunner
import app.base.task.AppHost
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.strings.StringTable
import app.common.base.config.component.AppComponent
import app.config.store.ConfigStore
import app.common.base.config.store.LaunchMode
import activity.databinding.EventLogger
import ads.tracking.bridge.AdManager
import app.fetch.request.FlowState
import app.ui.fragment.PageStateFragment
import app.dialog.RequestGate
import app.actions.ActivityHost
import app.router.RouteNavigator
import app.router.lib.impl.launcher.RouterImpl as RouterLog
import app.util.codec.text.decode.TextDecoder
import app.files.TextBuilders
import com.alibaba.android.arouter.facade.service.AutowiredService
import com.alibaba.android.arouter.facade.template.ILogger
import com.text.codec.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import java.util.Objects
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.JvmField

class LaunchActivity : ViewCacheActivity() {

    /**
     * Compared against the PAGE and GATE keys of LaunchMode; any other value, including the empty
     * default, skips the wait.
     */
    @JvmField
    var mode = ""

    /**
     * Passed with extraValue to ConfigStore.resolve to look up the route to open.
     */
    @JvmField
    var extraKey = ""

    @JvmField
    var extraValue = ""

    override fun setupContent() {
        Objects.requireNonNull(RouteNavigator.createNavigator())
        val logger: ILogger = RouterLog.logger
        // Autowiring runs before the getStringExtra reads below, so those reads decide the final
        // field values.
        val autowiredService =
            RouteNavigator.createNavigator().build("/arouter/service/autowired").navigation() as AutowiredService?

        autowiredService?.autowire(this)

        // A missing extra becomes an empty string rather than null.
        mode = intent.getStringExtra(TextDecoder.decode(byteArrayOf(), 23)) ?: ""
        extraKey = intent.getStringExtra(TextDecoder.decode(byteArrayOf(), 43)) ?: ""
        extraValue = intent.getStringExtra(TextDecoder.decode(byteArrayOf(), 53)) ?: ""

        ActivityHost.setLightStatusBar(window)

        val scope = hostScope
        val runner = ActionRunner.create()

        // Waits for the page or gate flow that belongs to the launch mode.
        runner.addTask(object : ActionRunner.Condition() {
            // The coroutine stays suspended until a branch resumes the wrapped continuation, and
            // every resume passes true.
            override suspend fun check(): Boolean = suspendCoroutine { continuation ->
                val cont = ActionRunner.OnceContinuation(continuation)
                if (mode == LaunchMode.PAGE.key()) {
                    if (!AdManager.getInstance().hasAdsFor(StringDecoder.decode(byteArrayOf(), 104))) {
                        createNavigator().log(
                            TextDecoder.decode(byteArrayOf(), 105)
                        )
                        cont.resume(true)
                    } else {
                        val fragment = PageStateFragment.newInstance()
                        // The subscription is not stored, and any emission from the page resumes
                        // the wait.
                        fragment.showAsPage(supportFragmentManager).subscribeBy(
                            onNext = {
                                cont.resume(true)
                            }
                        )
                    }
                } else if (mode == LaunchMode.GATE.key()) {
                    // The same resolved name is used for the AdManager check, the log text and the
                    // gate request.
                    val namespace = AppComponent.resolveName(StringDecoder.decode(byteArrayOf(), 65))
                    if (!AdManager.getInstance().hasAdsFor(namespace)) {
                        createNavigator().log(
                            TextBuilders.newBuilderWith(namespace)
                                .append(TextDecoder.decode(byteArrayOf(), 237))
                                .toString()
                        )
                        cont.resume(true)
                    } else {
                        RequestGate.requestNamed(this@LaunchActivity, namespace) { code ->
                            createNavigator().log(
                                TextDecoder.decode(byteArrayOf(), 171) + code
                            )
                            // LOAD_FAILED and SHOW_FAILED only send a message and do not resume,
                            // so the wait goes on until CLOSED or COMPLETED arrives; other codes
                            // are ignored.
                            when (code) {
                                FlowState.LOAD_FAILED -> {
                                    EventLogger.sendMessage(StringTable.loadFailedText())
                                }

                                FlowState.SHOW_FAILED -> {
                                    EventLogger.sendMessage(StringTable.showFailedText())
                                }

                                FlowState.CLOSED -> {
                                    cont.resume(true)
                                }

                                FlowState.COMPLETED -> {
                                    cont.resume(true)
                                }

                                else -> {}
                            }
                        }
                    }
                } else {
                    cont.resume(true)
                }
            }
        })

        // Resolves the target route and hands over to it.
        runner.addTask(object : ActionRunner.Condition() {
            override suspend fun check(): Boolean {
                val configStore = ConfigStore.accessor.get()
                // The route arrives through a callback, and an empty route leaves this activity
                // open with nothing navigated.
                configStore.resolve(extraKey, extraValue) { route ->
                    if (route.isNotEmpty()) {
                        AppHost.instance().set(TextDecoder.decode(byteArrayOf(), 66), true)
                        val routeNavigator: RouterContext = RouterContext(this@LaunchActivity)
                        val postcard = routeNavigator.navigator.build(route)
                        // finish is called before navigation, and the postcard is sent through the
                        // RouterContext base context.
                        finish()
                        postcard.navigation(routeNavigator.baseContext)
                    }
                }
                // Returns false right after asking for the route, without waiting for the resolve
                // callback to run.
                return false
            }
        })

        // Draining runs in a coroutine on hostScope, so setupContent returns before either
        // condition finishes.
        scope.launch {
            runner.drain()
        }
    }

    companion object {
        /**
         * Returns a Logger2 logger under a decoded tag, and the first condition writes its log
         * lines through it.
         */
        private fun createNavigator(): Logger2.Logger {
            return Logger2.getLogger(TextDecoder.decode(byteArrayOf(), 87))
        }
    }
}
