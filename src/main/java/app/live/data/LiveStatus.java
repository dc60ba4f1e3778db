package app.live.data;

import ad.event.dispatch.TimedRequest;

public class LiveStatus extends TimedRequest{
    public boolean visible;
    public int mode;
}
