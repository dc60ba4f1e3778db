package app.ui.onboarding.step

import androidx.fragment.app.Fragment
import activity.databinding.EventLogger
import app.base.ui2.ScreenDimens
import app.config.model.AppHolder as ConfigRoute
import app.fetch.request.FlowState
import app.startup.config.BaseRouter
import app.fragment.host.FragmentHost
import app.fragment.host.FragmentRecord
import app.strings.StringTable

class Logger3 : BaseRouter() {

    companion object TrackingHelper {

        val tag = StringTable.instance.decodeString553()

        private fun applyState(route: ConfigRoute, state: FlowState?) {
            when (state) {
                FlowState.SHOWN -> {
                    EventLogger.trackEvent(
                        StringTable.instance.getText112(),
                        route.toMap()
                    )
                }

                FlowState.COMPLETED -> {
                    EventLogger.trackEvent(
                        StringTable.instance.decodeText36(),
                        route.toMap()
                    )
                    EventLogger.trackEvent(
                        StringTable.instance.decryptLiteral66(),
                        route.toMap()
                    )

                    EventLogger.trackEvent(
                        StringTable.instance.decodeString47(),
                        route.toMap()
                    )
                }

                FlowState.CLOSED -> {
                    EventLogger.trackEvent(
                        StringTable.instance.decodeText262(),
                        route.toMap()
                    )
                }

                else -> {}
            }
        }

        private fun handleSideEffect(state: FlowState?) {
            when (state) {
                FlowState.SHOWN -> {
                    EventLogger.sendMessage(
                        StringTable.instance.decodeText04()
                    )
                }

                FlowState.COMPLETED -> {
                    EventLogger.sendMessage(
                        StringTable.instance.decodeString692()
                    )
                }

                else -> {}
            }
        }
    }

    override fun configure(host: FragmentHost) {
        host.setAnimations(
            ScreenDimens.getMargin(),
            ScreenDimens.getMargin(),
            ScreenDimens.getMargin(),
            ScreenDimens.getMargin()
        )
        host.added = false
        host.backStackIndex = 17
    }

    override fun createFragment(record: FragmentRecord): Fragment {
        val stringTable = StringTable.instance
        val message = stringTable.decodeString273()
        val config = record.toSummary()

        return AdCallbackHub.newInstance(
            stringTable.decodeString513(),
            message,
            { state -> applyState(config, state) },
            { state -> handleSideEffect(state) }
        )
    }

}
