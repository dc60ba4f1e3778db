package app.popup

/** The app's settings as the feature pages read them: the mode flags and the feature registry ([FeatureManager]). */
object AppConfig {

    object AppSettings {
        val flags = Flags()

        val features: Map<Int, FeatureController>
            get() = FeatureManager.getInstance().features

        fun getFeature(id: Int): FeatureController? = FeatureManager.getInstance().getFeature(id)
    }

    /** The mode the app runs in: under review, or limited. */
    class Flags {
        val isEnabled: Boolean
            get() = FeatureManager.getInstance().appMode == FeatureManager.AppMode.REVIEW
        val isLocked: Boolean
            get() = FeatureManager.getInstance().appMode == FeatureManager.AppMode.LIMITED
    }
}
