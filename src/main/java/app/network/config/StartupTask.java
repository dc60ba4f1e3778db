/*
 * A ParamRegistry.Initializer service that, when run, registers one parameter whose key and value
 * are both decoded from byte arrays.
 */
package app.network.config;

import com.didi.drouter.annotation.Service;

import ads.core.ParamRegistry;
import app.util.text.codec.impl.Crypto;

@Service(function = ParamRegistry.Initializer.class)
public final class StartupTask implements ParamRegistry.Initializer {
    @Override
    public void run() {
        var p = ParamRegistry.getInstance();

        p.addParam(
                Crypto.decode(new byte[]{}, 5),
                Crypto.decode(new byte[]{}, 53)
        );
    }
}
