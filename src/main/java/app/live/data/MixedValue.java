package app.live.data;

import ad.event.dispatch.TimedRequest;

public class MixedValue extends TimedRequest {

    public int index;
    public boolean enabled;
    public long timestamp;
}
