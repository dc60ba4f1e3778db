/*
 * Abstract base that redeclares the three Provider operations as abstract, so each concrete
 * subclass must supply a key, event handling and loading.
 */
package app.net.timing;

import app.ads.mediation.bidding.response.StringTriple;
import app.ads.mediation.bidding.response.RequestParams2;
import sdk.ads.api.instance.AdInstance;

public abstract class BaseProvider implements Provider{
    @Override
    public abstract String getKey();

    @Override
    public abstract void onEvent(StringTriple event);

    @Override
    public abstract AdInstance load(RequestParams2 requestParams);
}
