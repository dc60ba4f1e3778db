/*
 * DRouter-registered Initializer whose run adds one entry to the ParamRegistry singleton, with the
 * key from the Base64 decryptor and the value from StringDecoder.
 */
package ads.core.config;

import ads.core.ParamRegistry;

import static app.decode.Base64Decryptor.decodeBase64Decrypt;

@com.didi.drouter.annotation.Service(function = ParamRegistry.Initializer.class)
public final class LogStartupRunner implements ParamRegistry.Initializer  {
    @Override
    public void run() {
        ParamRegistry.getInstance().addParam(decodeBase64Decrypt(new byte[]{
        }, 154), com.t.n.StringDecoder.decode(new byte[]{
        }, 82));
    }
}
