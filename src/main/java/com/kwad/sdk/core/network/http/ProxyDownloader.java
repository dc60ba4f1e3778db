/*
 * Downloads a URL into a stream through an AdHttpProxy that is chosen once and kept in a static
 * field. On the first call, isServiceEnabled decides between the proxy from ProxyProvider and a
 * DefaultHttpProxy, and later calls reuse that choice even if the switch changes. download turns
 * any exception into a false return and stores the message in the ResultHolder.
 */
package com.kwad.sdk.core.network.http;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import app.util.log.format.error.text.ThrowableFormatter;
import com.kwad.framework.config.FrameworkConfig;
import com.kwad.sdk.core.log.SdkLogger;
import com.kwad.sdk.core.network.proxy.DefaultHttpProxy;
import com.kwad.sdk.core.network.proxy.SdkHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.modules.SwitchService;
import com.text.codec.StringDecoder;

import java.io.OutputStream;

public final class ProxyDownloader {
    /**
     * Set on the first download and never reset.
     */
    private static AdHttpProxy proxy;

    /**
     * msg is written only when download fails, and stays null if the exception carries no message.
     */
    public static final class ResultHolder {
        public String msg;
    }

    /**
     * j is passed on unchanged as the limit argument. resultHolder must not be null when the proxy
     * call throws, because the catch writes into it.
     */
    public static boolean download(String str, OutputStream outputStream, ResultHolder resultHolder, long j, AdHttpResponseListener adHttpResponseListener) {
        AdHttpProxy adHttpProxy;
        boolean isServiceEnabled = isServiceEnabled();
        if (proxy != null) {
            adHttpProxy = proxy;
        } else {
            String label = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 31);
            String prefix = StringDecoder.decode(new byte[]{}, 200);
            TextBuilders.appendBoolean(new StringBuilder(prefix), isServiceEnabled, label);
            AdHttpProxy proxy2 = isServiceEnabled ? com.kwad.sdk.ProxyProvider.getProxy() : new DefaultHttpProxy();
            adHttpProxy = proxy2;
            proxy = proxy2;
        }
        if (FrameworkConfig.debug) {
            if (adHttpProxy instanceof SdkHttpProxy) {
                SdkLogger.d(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 96), StringDecoder.decode(new byte[]{}, 226));
            } else {
                SdkLogger.d(StringDecoder.decode(new byte[]{}, 124), StringDecoder.decode(new byte[]{}, 138));
            }
        }
        try {
            SdkLogger.d(StringDecoder.decode(new byte[]{}, 122), StringDecoder.decode(new byte[]{100, 11, 126, 29, 121, 40, 91, -108, -31, -1, -95, 108, 75, 82, 68, -95, 68, -67, 114, 55, -116, -17, 126, -34, -101, 108, 77, 28, -25, 44, -108, -34, -28}, 0) + j + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 202) + str);
            adHttpProxy.downloadUrlToStream(str, outputStream, j, adHttpResponseListener);
            // Returns true once the proxy call finishes without throwing; the proxy's own boolean
            // result is ignored.
            return true;
        } catch (Exception e) {
            SdkLogger.d(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 114), ThrowableFormatter.formatThrowable(e));
            resultHolder.msg = e.getMessage();
            return false;
        }
    }

    /**
     * A missing SwitchService counts as disabled.
     */
    private static boolean isServiceEnabled() {
        SwitchService switchService = ServiceProvider.get(SwitchService.class);
        return switchService != null && switchService.isEnabled();
    }
}
