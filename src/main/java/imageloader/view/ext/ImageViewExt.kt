package imageloader.view.ext

import android.widget.ImageView
import app.image.ImageLoader2

/** Loads [model] (an address, file, uri or drawable resource) into this view through the app's image loader. */
fun ImageView.loadImage(model: Any?) {
    if (model != null) {
        ImageLoader2.getInstance().loadImage(this, model)
    }
}
