package app.live.data;

import ad.event.dispatch.TimedRequest;
import app.config.data.Item;

public class LiveWrapper extends TimedRequest {

    public Item value;

    public LiveWrapper() {
    }

    public LiveWrapper(Item value) {
        this.value = value;
    }
}
