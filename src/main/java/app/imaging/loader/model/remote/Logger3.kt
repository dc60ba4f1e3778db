package app.imaging.loader.model.remote

/** A remote image's address with its headers (Glide's model for URLs). */
typealias Logger3 = com.bumptech.glide.load.model.GlideUrl
