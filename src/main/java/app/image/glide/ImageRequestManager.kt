package app.image.glide

/** Glide's request manager, as the app's image module hands it out. */
typealias ImageRequestManager = com.bumptech.glide.RequestManager
