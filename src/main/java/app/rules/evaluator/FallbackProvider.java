/*
 * Turns a RequestHolder for a PRIMARY or SECONDARY event into a SessionRoute and hands it to the
 * shared UsageTracker instance; null holders and every other kind are ignored without tracking.
 */
package app.rules.evaluator;

import kotlin.Pair;

import ads.core.function.Consumer2;
import app.ads.mediation.bidding.response.RequestHolder;
import app.ads.mediation.bidding.response.AdEvent;
import sdk.ads.api.instance.AdInstance;

public final class FallbackProvider implements Consumer2<RequestHolder> {
    @Override
    public void accept(RequestHolder ex) {
        if (ex == null) return;
        if (ex.getKindAlias() == AdEvent.PRIMARY || ex.getKindAlias() == AdEvent.SECONDARY) {
            AdInstance res = ex.getResponse();
            // The reason prefers the non-empty second element of the response's legacy info, then
            // falls back to the holder's detail, and ends as an empty string when that detail is
            // null.
            String reason = "";
            if (res != null) {
                Pair<String, String> info = res.getLegacyInfo();
                if (info != null && info.getSecond() != null && !info.getSecond().isEmpty()) {
                    reason = info.getSecond();
                }
            }
            if (reason.isEmpty()) {
                String detail = ex.getDetail();
                reason = (detail != null) ? detail : "";
            }
            String cause = ex.getSubtitle();
            int code = ex.resolveCode();
            String id = ex.getHost();
            
            UsageTracker.Companion.getInstance().track(new SessionRoute(ex.getKindAlias(), reason, cause, code, id));
        }
    }
}
