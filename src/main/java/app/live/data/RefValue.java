package app.live.data;

import ad.event.dispatch.TimedRequest;
import app.config.data.Item;

public final class RefValue extends TimedRequest {

    public Item target;
}
