@file:JvmName("StringX")

package com.t.n

// Hidden-string helper in extension form: hands the text back as it stands and decodes nothing.
fun String.x(): String = this
