package app.base.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.bind.LifecycleAwareDisposable
import app.ui.bind.LifecycleBoundDisposable

 open class BindingHolder<B : ViewDataBinding>(open  val layoutId: Int) :
    AppCompatDialogFragment() {
    lateinit var binding: B

    fun requireBinding(): B = binding

    val width = ViewGroup.LayoutParams.MATCH_PARENT

    val height = ViewGroup.LayoutParams.MATCH_PARENT

    open fun createViewModel() {
        throw NullPointerException()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createViewModel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context
        return if (context != null) {
            BindingDialog(context, theme).apply {
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }.also { setCancelable(false) }
        } else super.onCreateDialog(savedInstanceState)

    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        binding.lifecycleOwner = null
    }

    var d: LifecycleAwareDisposable<Any>? = null


    open fun emitResult(result: Int) {
        if (d == null) {
            d = LifecycleBoundDisposable(this@BindingHolder)
        }
        d?.emit(result)
    }



     open fun configureWindow(window: Window) {}


    inner class BindingDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(width, height)
                setClipToOutline(true)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                configureWindow(this)
            }


        }

        override  fun onStart() {
            super .onStart();
            window?.run {
                decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or  View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val lp = attributes
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    attributes = lp
                }

                decorView.setPadding(0, 0, 0, 0)
            }
        }
    }

}
