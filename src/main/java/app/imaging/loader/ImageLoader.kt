package app.imaging.loader

/** The image loader (Glide). */
typealias ImageLoader = com.bumptech.glide.Glide
