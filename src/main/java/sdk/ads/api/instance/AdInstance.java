/*
 * Contract for a single ad: load it, bind it to a container, check it through canShow, pause it
 * and destroy it, and read its ids, type, eCPM, status and priority. It takes validation from
 * AdValidator and extras storage from AdExtras, redeclares their methods, and adds getExtras to
 * read the stored map.
 */
package sdk.ads.api.instance;

import java.util.Map;

import kotlin.Pair;

import app.ads.mediation.bidding.response.AdEvent;
import app.ads.mediation.bidding.response.AdExtras;
import app.ads.mediation.bidding.response.EventRequest;
import app.ui.ActivityHost;
import ads.core.function.ExtraBundle;

public interface AdInstance extends AdValidator,AdExtras {

    void load();

    void destroy();

    String getAid();

    AdEvent getState();

    boolean isReady();

    @Override
    boolean isValid();

    @Override
    boolean check(int event, int errorCode, String msg);

    @Override
    boolean isEnabled(int flag);

    String getCode();

    String getAdType();

    boolean bindAdView(ExtraBundle adContainer, AdLoadListener listener);

    void pause();

    @Override
    void put(String key, Object value);

    @Override
    boolean putAll(Map<String, Object> map);

    Map<String, Object> getExtras();

    int getLoadTimeout();

    String getSlotId();

    boolean canShow(EventRequest scene, ExtraBundle extra, ActivityHost activity, AdListener listener);

    int getEcpm();

    int getStatusCode();

    String getRawType();

    int getPriority();

    /**
     * Marked deprecated for Kotlin callers, who get a warning; it returns a pair of strings.
     */
    @kotlin.Deprecated(message = "no")
    Pair<String, String> getLegacyInfo();
}
