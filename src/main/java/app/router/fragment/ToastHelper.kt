/*
 * Shows short toasts from fragments or contexts, preferring an AppCompatActivity found by
 * unwrapping the context chain and falling back to the application context when none is found.
 * findAppCompatActivity follows baseContext links through ContextWrappers until it reaches an
 * activity, and returns null at an Application, a Service or any other non-wrapper context. The
 * object at the end forwards the CharSequence fragment toast to static callers.
 */
package app.router.fragment

import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.decode.Base64Decryptor

fun Fragment.showFragmentToast(sequence: CharSequence) {
    val fragment = this

    // Nothing is shown when the fragment has no activity.
    fragment.activity?.also { ctx ->
        val anchor  = findAppCompatActivity(ctx, ctx)
        val context = anchor ?: ctx.applicationContext
        Toast.makeText(context, sequence, Toast.LENGTH_SHORT).show()
    }

}

fun findAppCompatActivity(start: Context, original: Context? = null): AppCompatActivity? {
    // When original is given it replaces start; the fragment callers pass the same activity for
    // both.
    var ctx: Context? = original ?: start

    while (ctx !is AppCompatActivity) {
        ctx = when (ctx) {
            is Application,
            is Service -> return null

            is ContextWrapper -> ctx.baseContext
            else -> {
                Logger2.log(
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 246) +
                            ctx?.javaClass?.simpleName
                )
                return null
            }
        }
        // A null baseContext ends the search with null.
        ctx ?: return null
    }
    return ctx
}

/**
 * Unlike the fragment versions, this calls makeText on every call, since the receiver context is
 * always present.
 */
fun  Context.showContextToast(sequence: CharSequence) =
    findAppCompatActivity(this).let { anchor ->
        val ctx = anchor ?: this.applicationContext
        Toast.makeText(ctx, sequence, Toast.LENGTH_SHORT).show()
    }



/* ---------- Fragment (String 资源) ---------- */
fun Fragment.showFragmentResToast(
    @StringRes resId: Int
) {
    val fragment = this
    fragment.activity?.also { ctx ->
        val anchor  = findAppCompatActivity(ctx, ctx)
        val context = anchor ?: ctx.applicationContext
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}

/* ---------- Context (String 资源) ---------- */
fun Context.showContextResToast(
    @StringRes resId: Int
) {
    val anchor = findAppCompatActivity(this)
    val ctx = anchor ?: applicationContext
    Toast.makeText(ctx, resId, Toast.LENGTH_SHORT).show()
}

/** The toasts above as they are called from Java-style code. */
object ToastHelper {
    @JvmStatic
    fun showFragmentToast(fragment: Fragment, sequence: CharSequence) = fragment.showFragmentToast(sequence)
}
