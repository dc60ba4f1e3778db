package app.live.data;

import ad.event.dispatch.TimedRequest;

public class TimeFlag extends TimedRequest {

    public long startTime2;
    public boolean active;
}
