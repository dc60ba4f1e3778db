/*
 * Mutable settings holder for the tracking SDK, whose public fields callers set directly after
 * construction: app credentials, a server configuration, feature switches and a logger. Feature
 * switches default to enabled, while debug and auto-start default to off.
 */
package com.talmetec.tracking;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.device4.PlayerEventSource;
import errors.ApiMarker;
import app.common.base.core.log.util.LogUtils;
import com.text.decode.StringDecoder;

public class SdkConfig2 {
    public boolean enabled = true;
    public boolean verbose = true;
    public ServerConfig serverConfig;

    public String appId;
    public String appKey;

    /**
     * These are instance field initializers, so StringDecoder runs again for every new instance.
     */
    public String keyName = StringDecoder.decode(new byte[]{}, 79);
    public String valueName = StringDecoder.decode(new byte[]{}, 123);

    /**
     * Each instance gets its own PlayerEventSource as its ApiMarker store.
     */
    public ApiMarker store = new PlayerEventSource();
    public int retryCount = 0;
    public Logger2 logger;
    public boolean debug = false;
    public boolean autoStart = false;

    public boolean sendEnabled = true;
    public boolean cacheEnabled = true;
    public boolean crashEnabled = true;
    public boolean reportEnabled = true;

    public SdkConfig2(@NonNull String appId, @NonNull String appKey) {
        this.appId = appId;
        this.appKey = appKey;

        // A missing app key is only reported, not rejected
        if (TextUtils.isEmpty(appKey)) {
            LogUtils.log(StringDecoder.decode(new byte[]{}, 57),
                    StringDecoder.decode(new byte[]{}, 91), null);
        }
    }
}
