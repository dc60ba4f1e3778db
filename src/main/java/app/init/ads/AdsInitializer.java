/*
 * Registered as a ParamRegistry.Initializer through the @Service annotation; when loadEntries runs
 * it, it adds one decoded key/value parameter to the shared registry.
 */
package app.init.ads;

import com.didi.drouter.annotation.Service;
import com.text.codec.StringDecoder;

import ads.core.ParamRegistry;
import app.decode.Base64Decryptor;

@Service(function = ParamRegistry.Initializer.class)
public final class AdsInitializer implements ParamRegistry.Initializer {

    @Override
    public void run() {
        ParamRegistry.getInstance().addParam(StringDecoder.decode(new byte[] {}, 212),
                Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 156));
    }

}
