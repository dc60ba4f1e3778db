// Stand-in for the video engine SDK (com.ss.ttvideoengine), which no registry serves:
// the sample-aspect-ratio listener.
package com.ss.ttvideoengine;

public interface SARChangeListener {
    void onSARChanged(int num, int den);
}
