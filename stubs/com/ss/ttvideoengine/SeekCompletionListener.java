// Stand-in for the video engine SDK (com.ss.ttvideoengine), which no registry serves:
// the seek listener.
package com.ss.ttvideoengine;

public interface SeekCompletionListener {
    void onCompletion(boolean success);
}
