/*
 * Registered as a ParamRegistry.Initializer service; when run, it adds one parameter to the shared
 * registry, with its key and value both decoded from byte arrays at call time.
 */
package app.ads.core.baidu;

import com.didi.drouter.annotation.Service;
import com.t.n.StringDecoder;

import ads.core.ParamRegistry;
import app.util.text.codec.impl.Crypto;

@Service(function = ParamRegistry.Initializer.class)
public final class BaiduInitializer implements ParamRegistry.Initializer {
    @Override
    public void run() {
        ParamRegistry.getInstance().addParam(
            Crypto.decode(new byte[]{}, 175),
            StringDecoder.decode(new byte[]{}, 17)
        );
    }
}
