/*
 * Keeps one shared, replaceable factory that maps an Int and a FragmentRequest to a Fragment. The
 * factory stays null until some caller assigns it.
 */
package app.fragment.navigation

import androidx.fragment.app.Fragment
import app.config.model.NewsConfig
import io.reactivex.rxjava3.functions.BiFunction

object FragmentFactoryRegistry {
    var factory: BiFunction<Int, FragmentRequest, Fragment>? = null

    class FragmentRequest(
        val config: NewsConfig,
        val animated: Boolean,
        val cached: Boolean = false
    ) {
        var consumed: Boolean = false
    }
}
