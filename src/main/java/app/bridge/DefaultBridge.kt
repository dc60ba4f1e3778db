/*
 * A StringLookup that fixes its second argument to a decoded constant and passes the caller's
 * value through.
 */
package app.bridge

import android.content.Context
import com.t.n.StringDecoder

class DefaultBridge(context: Context, value: String = "") :
    StringLookup(context, StringDecoder.decode(byteArrayOf(), 122), value)
