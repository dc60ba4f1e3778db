// Stand-in for the Baidu mobads SDK core, which no registry serves: an event between the SDK's core and its proxy: its type and its data (which the listener may fill in).
package com.baidu.mobads.sdk.api;

import java.util.Map;

public interface IOAdEvent {
    String getType();

    Map<String, Object> getData();
}
