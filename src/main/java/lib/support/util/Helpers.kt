package lib.support.util

import app.service.core.request.ServiceRequest

object Helpers {
    /**
     * A request for the registered service of [serviceClass] under [key] (empty: the default one). The
     * bytes are a hidden string, handed over as they stand and not decoded.
     */
    @JvmStatic
    fun newServiceRequest(src: ByteArray, index: Int, key: String, serviceClass: Class<*>): ServiceRequest =
        ServiceRequest(serviceClass).also { it.options.key = key }
}
