package app.live.data;

import ad.event.dispatch.TimedRequest;

public class IntValue extends TimedRequest {

    public int count;

    public IntValue(int i) {
        count = i;
    }
}
