package app.live.data;

import ad.event.dispatch.TimedRequest;

public final class StringValue extends TimedRequest {

    public String text;
}
