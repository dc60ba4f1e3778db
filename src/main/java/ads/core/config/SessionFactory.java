package ads.core.config;

import app.ads.mediation.bidding.response.EventRequest;
import ads.core.config.ui.ActivityHost;

public interface SessionFactory {

    Session openSession(EventRequest transformer);

    int lastIndexOfCode(String code);

    int indexOfCode(String code);

    Session openSessionForHost(EventRequest transformer, ActivityHost host);
}
