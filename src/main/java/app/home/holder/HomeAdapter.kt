/*
 * Builds the home list adapter by registering four row providers with view types 1 to 4. Only the
 * frame provider receives the lifecycle.
 */
package app.home.holder

import androidx.lifecycle.Lifecycle
import app.adapter.Logger3
import app.save.model.SaveTarget

class HomeAdapter(lifecycle: Lifecycle) : Logger3<SaveTarget>(){
    init {
        addItemProvider(TextItemProvider())
        addItemProvider(PhotoItemProvider())
        addItemProvider(ImageItemProvider())
        addItemProvider(FrameItemProvider(lifecycle))

    }

}
