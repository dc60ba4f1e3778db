package app.live.data;

import ad.event.dispatch.TimedRequest;

public class EmptyState extends TimedRequest {

}
