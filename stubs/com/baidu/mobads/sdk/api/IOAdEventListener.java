// Stand-in for the Baidu mobads SDK core, which no registry serves: a listener of the core's events.
package com.baidu.mobads.sdk.api;

public interface IOAdEventListener {
    void run(IOAdEvent event);
}
