/*
 * Launches outside activities for URI strings through Android intents, falling back to a
 * caller-supplied consumer. openUri and buildIntent both parse the string, skip two decoded
 * schemes, and build an intent with a decoded action and two categories against the shared context
 * field. openInPackage checks the package on the IO dispatcher, then starts a package-targeted
 * intent on the main dispatcher.
 */
package app.databinding.layout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.base.ui2.AppResources
import app.decode.Base64Decryptor
import app.files.Crypto
import com.t.n.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * onResult receives the parsed Uri whenever openUri did not start an activity.
 */
class UriOpener(
	private val onResult: Consumer<Uri>
) {
	val logger get(): Logger2.Logger = Logger2.getLogger(Base64Decryptor.decode(byteArrayOf(), 108))

	/**
	 * Shared by every method; openUri and buildIntent replace it with any non-null context they
	 * receive, so later calls without one reuse that last context.
	 */
	var context: Context? = AppResources.application
	
	companion object {
		/**
		 * RESULT_HANDLED also covers empty, unparsable and skipped-scheme input.
		 */
		const val RESULT_OK: Int = 0
		const val RESULT_HANDLED: Int = 1
		const val RESULT_ERROR: Int = 2
	}
	
	
	suspend fun isPackageInstalled(pkg: String): Boolean {
		return context?.packageManager?.run {
			try {
				// getPackageInfo throws when the package is absent, so the catch turns a missing
				// package into false; a null context also yields false.
				getPackageInfo(pkg, 0) != null
			} catch (t: Exception) {
				false
			}
		} ?: false
	}
	
	
	// RESULT_OK when an activity was started; otherwise the parsed uri is passed to onResult
	fun openUri(uri: String, context: Context? = null): Int {
		if (uri.isEmpty()) return RESULT_HANDLED
		
		val parsedUri: Uri = try {
			Uri.parse(uri)
		}
		catch (t: Exception) {
			logger.error(StringDecoder.decode(byteArrayOf(), 1) + uri)
			return RESULT_HANDLED
		}
		
		logger.debug(StringDecoder.decode(byteArrayOf(), 82) + uri)
		
		var result: Int = RESULT_HANDLED
		// A scheme matching either decoded value skips the launch, leaving RESULT_HANDLED so the
		// Uri goes to onResult; a null scheme matches neither.
		if (!parsedUri.scheme.equals(Base64Decryptor.decode(byteArrayOf(), 0), ignoreCase = true) && !parsedUri.scheme.equals(Base64Decryptor.decode(byteArrayOf(), 192), ignoreCase = true)) {
			if (context != null) this.context = WeakReference(context).get()
			this.context?.let { ctx: Context ->
				val intent: Intent = Intent(StringDecoder.decode(byteArrayOf(), 195))
				// Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
				// otherwise startActivity throws.
				if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				intent.addCategory(StringDecoder.decode(byteArrayOf(), 96))
				intent.addCategory(Base64Decryptor.decode(byteArrayOf(), 252))
				intent.setData(parsedUri)
				
				try {
					ctx.startActivity(intent)
					result = RESULT_OK
				}
				catch (t: Exception) {
					logger.warn(StringDecoder.decode(byteArrayOf(), 66) + uri)
					result = RESULT_ERROR
				}
			}
		}
		
		// Example: a skipped scheme returns 1 and a failed start returns 2, and both hand the Uri
		// to onResult; 0 does not.
		if (result != RESULT_OK) onResult.accept(parsedUri)
		return result
	}
	
	
	suspend fun openInPackage(pkg: String, uri: String): Boolean {
		if (!withContext(Dispatchers.IO) { isPackageInstalled(pkg) }) return false
		
		var result: Boolean = false
		// The uri is appended after decoded text in a new builder to form the intent data.
		val ndLink = Crypto.appendDecoded(byteArrayOf(), 148, StringBuilder(), uri)
		val intent = Intent(StringDecoder.decode(byteArrayOf(), 68)).apply {
			setPackage(pkg)
			setData(Uri.parse(ndLink.toString()))
		}
		
		// Any exception from startActivity leaves result false.
		withContext(Dispatchers.Main) {
			context?.let { ctx: Context ->
				if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				try {
					ctx.startActivity(intent)
					result = true
				}
				catch (_: Exception) {
				}
			}
		}
		
		return result
	}
	
	
	fun isWebUri(uri: Uri?): Boolean {
		if (uri == null) return false
		// A null scheme yields false.
		return uri.scheme.equals(StringDecoder.decode(byteArrayOf(), 201), true) || uri.scheme.equals(StringDecoder.decode(byteArrayOf(), 223), true)
	}
	
	
	fun buildIntent(uri: String, context: Context? = null): Intent? {
		if (uri.isEmpty()) return null
		
		val parsedUri: Uri = try {
			Uri.parse(uri)
		}
		catch (t: Exception) {
			logger.error(Base64Decryptor.decode(byteArrayOf(), 10) + uri)
			return null
		}
		
		logger.debug(Base64Decryptor.decode(byteArrayOf(), 255) + uri)
		
		var result: Intent? = null
		// Matching either decoded scheme returns null here instead of calling onResult; null is
		// also returned when no context is available.
		if (parsedUri.scheme.equals(StringDecoder.decode(byteArrayOf(), 254), ignoreCase = true) || parsedUri.scheme.equals(StringDecoder.decode(byteArrayOf(), 0), ignoreCase = true)) return result
		if (context != null) this.context = WeakReference(context).get()
		this.context?.let { ctx: Context ->
			val intent: Intent = Intent(StringDecoder.decode(byteArrayOf(), 34))
			if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			intent.addCategory(Base64Decryptor.decode(byteArrayOf(), 192))
			intent.addCategory(Base64Decryptor.decode(byteArrayOf(), 101))
			intent.setData(parsedUri)
			return intent
		}
		
		return result
	}
}
