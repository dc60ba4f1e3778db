package app.network.util

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

@SuppressLint("StaticFieldLeak")
object ApplicationHolder {


    private lateinit var application:Application
    fun init(context:Context) {
        application = toApplication(context)
    }

    fun getContext(): Context = application

    val context: Context
        @JvmName("context") get() = application

    fun getApplication():Application {
        return application
    }

    fun toApplication(context: Context):Application{
        if(context is Application)
            return context;
        val application = context.applicationContext
        return if(application is Application)
            application
        else
            application as Application
    }
}
