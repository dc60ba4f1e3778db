package com.ixneno.host

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.settings.impl.DefaultTagHolder
import app.log.TaggedLogger
import app.decode.Base64Decryptor
import com.t.n.StringDecoder

class FragmentHostActivity : AppCompatActivity() {
    companion object {
        private val instance = FragmentHolder()

        @JvmStatic
        fun start(c: Context, f: Fragment) {
            val intent = Intent(c, FragmentHostActivity::class.java)
            if (c !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            instance.put(f)

            c.startActivity(intent)
        }
    }

    private val logger: TaggedLogger
        get() = DefaultTagHolder.subLogger(StringDecoder.decode(byteArrayOf(), 236))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val obj = instance.take()
        if (obj is Fragment) {
            logger.divider(
                StringDecoder.decode(byteArrayOf(), 149),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 0x14)
            )
            supportFragmentManager.beginTransaction().also {
                it.add(android.R.id.content, obj, StringDecoder.decode(byteArrayOf(), 0xFF))
            }.commitAllowingStateLoss()
        } else {
            logger.info(StringDecoder.decode(byteArrayOf(), 120), StringDecoder.decode(byteArrayOf(), 10))
            finish()
        }
    }

    class FragmentHolder {
        private var pending: Any? = null

        private val handler: Handler by lazy {
            Handler(Looper.getMainLooper())
        }

        private val clearRunnable = Runnable {
            clearPending()
        }

        @Synchronized
        private fun clearPending() {
            pending = null
        }

        @Synchronized
        fun take(): Any? {
            handler.removeCallbacks(clearRunnable)
            val obj = pending
            pending = null
            return obj
        }

        // The pending object is dropped if nobody takes it within 8 seconds.
        @Synchronized
        fun put(obj: Any) {
            pending = obj
            handler.removeCallbacks(clearRunnable)
            handler.postDelayed(clearRunnable, 8000L)
        }
    }
}
