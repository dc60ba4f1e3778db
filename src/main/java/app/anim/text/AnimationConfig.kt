package app.anim.text

/** The title animation of [app.anim.AnimationConfig], under the name its callers here import. */
typealias AnimationConfig = app.anim.AnimationConfig
