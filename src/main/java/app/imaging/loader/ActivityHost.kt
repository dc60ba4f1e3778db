package app.imaging.loader

/** The image loader's builder (Glide's). */
typealias ActivityHost = com.bumptech.glide.GlideBuilder
