/*
 * DRouter-registered Initializer whose run puts one StringDecoder-decoded key and value into the
 * ParamRegistry singleton.
 */
package ads.core.startup;

import ads.core.ParamRegistry;

@com.didi.drouter.annotation.Service(function = ParamRegistry.Initializer.class)
public final class AdStartupRunner implements ParamRegistry.Initializer  {
    @Override
    public void run() {
        ParamRegistry.getInstance().addParam(com.t.n.StringDecoder.decode(new byte[]{
        }, 25), com.t.n.StringDecoder.decode(new byte[]{
        }, 104));
    }

}
