/*
 * Exposes the private static fields of ARouter's internal class _ARouter as Kotlin properties.
 * Each read and write goes through LibraryFields reflection on every access, so only the class
 * itself is kept here.
 */
package app.router.lib.impl.launcher

import android.content.Context
import android.os.Handler
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.facade.template.ILogger
import java.util.concurrent.ThreadPoolExecutor

/**
 * The inner state of the ARouter library (its class _ARouter): context, executor, handler,
 * logger, debug flag and interceptor service, as the start chain sets them.
 */
object RouterImpl {

    /**
     * Looked up by name on first use rather than referenced directly; if the lookup throws, the
     * exception reaches that property access and the next access tries again.
     */
    private val inner: Class<*> by lazy { Class.forName("com.alibaba.android.arouter.launcher._ARouter") }

    @JvmStatic
    var logger: ILogger
        get() = LibraryFields.get(inner, "logger") as ILogger
        set(value) = LibraryFields.set(inner, "logger", value)

    @JvmStatic
    var debuggable: Boolean
        get() = LibraryFields.get(inner, "debuggable") as Boolean
        set(value) = LibraryFields.set(inner, "debuggable", value)

    /**
     * Same field name as launcher.Router.initialized, but on _ARouter rather than ARouter, so the
     * start chain sets the two flags separately.
     */
    @JvmStatic
    var initialized: Boolean
        get() = LibraryFields.get(inner, "hasInit") as Boolean
        set(value) = LibraryFields.set(inner, "hasInit", value)

    @JvmStatic
    var context: Context?
        get() = LibraryFields.get(inner, "mContext") as Context?
        set(value) = LibraryFields.set(inner, "mContext", value)

    @JvmStatic
    var executor: ThreadPoolExecutor
        get() = LibraryFields.get(inner, "executor") as ThreadPoolExecutor
        set(value) = LibraryFields.set(inner, "executor", value)

    @JvmStatic
    var handler: Handler?
        get() = LibraryFields.get(inner, "mHandler") as Handler?
        set(value) = LibraryFields.set(inner, "mHandler", value)

    @JvmStatic
    var interceptorService: InterceptorService?
        get() = LibraryFields.get(inner, "interceptorService") as InterceptorService?
        set(value) = LibraryFields.set(inner, "interceptorService", value)
}
