package app.autosize.config.fragment.router.model

import androidx.lifecycle.LifecycleOwner

/** The lifecycle owner of a page's view tree. */
interface ApiException : LifecycleOwner
