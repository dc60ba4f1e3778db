package imageloader.transform

/** The image transformations of the app's binding adapters: Glide's own, under the names the adapters import. */
typealias ImageTransformation = com.bumptech.glide.load.resource.bitmap.BitmapTransformation
typealias ImageTransform = com.bumptech.glide.load.resource.bitmap.RoundedCorners
typealias CenterCropTransformation = com.bumptech.glide.load.resource.bitmap.CenterCrop
typealias CircleCropTransformation = com.bumptech.glide.load.resource.bitmap.CircleCrop
typealias FitCenterTransformation = com.bumptech.glide.load.resource.bitmap.FitCenter
typealias CenterInsideTransformation = com.bumptech.glide.load.resource.bitmap.CenterInside
