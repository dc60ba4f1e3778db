/*
 * Builds Session handles from an EventRequest, optionally bound to an ActivityHost, and looks up
 * int positions by code string.
 */
package ads.core.config;

import app.ads.mediation.bidding.response.EventRequest;
import app.ui.ActivityHost;

public interface SessionFactory {

    Session obtainHandle(EventRequest transformer);

    int lastIndexOfCode(String code);

    int indexOfCode(String code);

    Session createJob(EventRequest transformer, ActivityHost host);
}
