package app.imaging.loader

/** The image loader's component registry (Glide's). */
typealias Options = com.bumptech.glide.Registry
