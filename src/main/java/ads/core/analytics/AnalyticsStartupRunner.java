/*
 * Initializer found through the DRouter service annotation; run adds one entry, whose key and
 * value are both decoded from byte arrays, to the ParamRegistry singleton.
 */
package ads.core.analytics;

import ads.core.ParamRegistry;

@com.didi.drouter.annotation.Service(function = ParamRegistry.Initializer.class)
public final class AnalyticsStartupRunner implements ParamRegistry.Initializer  {
    @Override
    public void run() {
        ParamRegistry.getInstance().addParam(com.t.n.StringDecoder.decode(new byte[]{
        }, 159), com.t.n.StringDecoder.decode(new byte[]{
        }, 70));
    }

}
