// Stand-in for the image loader's bitmap transformations under the names the app's image calls use:
// Glide's (served) RoundedCorners and CenterCrop.
package oOO0o0oo.oo0OoOo0.oO0oOOO0.oo00oOOO.O0O00.oOO0o0oo

typealias o00Oo0Oo = com.bumptech.glide.load.resource.bitmap.RoundedCorners

typealias oOOo0oOo_2 = com.bumptech.glide.load.resource.bitmap.CenterCrop
