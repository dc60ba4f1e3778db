package app.live.data;

import ad.event.dispatch.TimedRequest;

public final class FloatValue extends TimedRequest {

    public float ratio;

}
