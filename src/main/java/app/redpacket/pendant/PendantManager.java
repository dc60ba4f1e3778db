/*
 * A single shared instance answers DpConfigSource queries by delegating to whatever object is
 * stored in its public provider field. Until a provider is set, the string getters and
 * getInitListener return null and isReady returns false, so callers see an unconfigured source
 * instead of an exception. The channel, region, init-listener and readiness getters write a debug
 * log before delegating. The provider can be replaced at any time, because the field is plain and
 * public.
 */
package app.redpacket.pendant;

import app.files.codec.util.TextDecoder;
import app.core.util.Logger2;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.t.n.StringDecoder;

public class PendantManager implements DpConfigSource {
    /**
     * Must be assigned before the getters return real values. Each method checks it for null
     * first, and it is neither final nor volatile.
     */
    public DpConfigSource provider;
    /**
     * Created eagerly when the class is loaded; the class adds no other way to create or share an
     * instance.
     */
    public final static PendantManager instance = new PendantManager();

    @Override
    public String getAppId() {
        if (provider == null) {
            return null;
        }
        return provider.getAppId();
    }

    @Override
    public String getToken() {
        if (provider == null) {
            return null;
        }
        return provider.getToken();
    }

    @Override
    public String getAppName() {
        if (provider == null) {
            return null;
        }
        return provider.getAppName();
    }

    @Override
    public String getChannel() {
        if (provider == null) {
            return null;
        }
        Logger2.debug(TextDecoder.decode(new byte[]{}, 41), StringDecoder.decode(new byte[]{}, 100));
        return provider.getChannel();
    }

    @Override
    public String getRegion() {
        if (provider == null) {
            return null;
        }
        Logger2.debug(StringDecoder.decode(new byte[]{}, 63), StringDecoder.decode(new byte[]{}, 15));
        return provider.getRegion();
    }

    @Override
    public DPSdkConfig.InitListener getInitListener() {
        // Logs on entry before the null check, unlike the other getters, which log only once a
        // provider exists.
        Logger2.debug(StringDecoder.decode(new byte[]{}, 41), TextDecoder.decode(new byte[]{}, 156));
        if (provider == null) {
            Logger2.debug(StringDecoder.decode(new byte[]{}, 57), TextDecoder.decode(new byte[]{}, 22));
            return null;
        }
        Logger2.debug(TextDecoder.decode(new byte[]{}, 239), StringDecoder.decode(new byte[]{}, 32));
        return provider.getInitListener();
    }

    @Override
    public boolean isReady() {
        // Without a provider this reports not ready rather than null, matching the primitive
        // return type.
        if (provider == null) {
            return false;
        }
        Logger2.debug(TextDecoder.decode(new byte[]{}, 118), StringDecoder.decode(new byte[]{}, 151));
        return provider.isReady();        
    }
}
