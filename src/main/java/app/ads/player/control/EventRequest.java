/*
 * Holds one event's type, name and parameters, with a sent flag that setEvent leaves untouched.
 */
package app.ads.player.control;

import java.util.Map;

public class EventRequest {
    public String type;
    public String name;
    public Map<String, Object> params;
    public boolean sent = false;

    public void setEvent(String type, String name, Map<String, Object> params) {
        this.type = type;
        this.name = name;
        this.params = params;
    }


}
