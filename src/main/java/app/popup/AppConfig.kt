package app.popup

import android.content.Context
import app.sync.startup.SessionHolder

/** The app's settings as the feature pages read them: the mode flags and the feature registry ([FeatureManager]). */
object AppConfig {

    object AppSettings {
        val flags = Flags()

        val features: Map<Int, FeatureController>
            get() = FeatureManager.getInstance().features

        fun getFeature(id: Int): FeatureController? = FeatureManager.getInstance().getFeature(id)

        val user = User()

        fun switches() = Switches()

        /** The guide animations' switch: no remote switch is read here, so it is on. */
        val helperConfig: Boolean = true

        fun get(): AppSettings = this

        fun getInstance(): AppSettings = this

        /** The result card's topic row and the features' random pick: no remote switch is read here, so each is on. */
        fun isTopicEnabled(): Boolean = true

        fun isRandomCodeEnabled(): Boolean = true

        /** Opens the topic [id] of a result card: the feature of that id, as its popup offers it. */
        fun openTopic(context: Context, id: Int): Boolean = showPopup(context, id)

        /** Offers the feature [id] as its popup does: its flow starts once its permission is there. */
        fun showPopup(context: Context, id: Int): Boolean = getFeature(id)?.checkAndRequest(context) ?: false
    }

    /** Which result-card layouts the result page may pick from; no remote switch is read here, so each is on. */
    class Switches {
        fun isVariantOne() = true
        fun isVariantTwo() = true
        fun isVariantThree() = true
    }

    /** The user as the session holds them; the app has no paid plan here, so never VIP. */
    class User {
        val isLoggedIn: Boolean
            get() = SessionHolder.isLoggedIn()
        val isVip: Boolean = false
    }

    /** The mode the app runs in: under review, or limited. */
    class Flags {
        val isEnabled: Boolean
            get() = FeatureManager.getInstance().appMode == FeatureManager.AppMode.REVIEW
        val isLocked: Boolean
            get() = FeatureManager.getInstance().appMode == FeatureManager.AppMode.LIMITED
    }
}
