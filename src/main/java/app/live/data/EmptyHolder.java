package app.live.data;

import ad.event.dispatch.TimedRequest;

public class EmptyHolder extends TimedRequest {

}
