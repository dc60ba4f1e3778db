package app.live.data;

import ad.event.dispatch.TimedRequest;
import app.config.data.Item;

public class PairHolder extends TimedRequest {

    public Item start;
    public Item end;
}
