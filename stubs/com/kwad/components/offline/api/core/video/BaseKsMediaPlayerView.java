/*
 * Stand-in for the kwad ad SDK's media player view base of its offline components, which no registry serves:
 * a plain FrameLayout that holds the video view.
 */
package com.kwad.components.offline.api.core.video;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseKsMediaPlayerView extends FrameLayout implements IKsMediaPlayerView {
    public BaseKsMediaPlayerView(Context context) {
        super(context);
    }
}
