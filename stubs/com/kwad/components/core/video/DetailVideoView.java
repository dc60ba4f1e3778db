/*
 * Stand-in for the kwad ad SDK's video view, which no registry serves: the SDK's video engine is not part of
 * this app, so this is a plain FrameLayout that keeps the settings given and plays nothing.
 */
package com.kwad.components.core.video;

import android.content.Context;
import android.widget.FrameLayout;

public class DetailVideoView extends FrameLayout {
    public boolean ad;
    public boolean fillXY;
    public int textureViewGravity;
    public boolean forceFill;
    public int fillType;

    public DetailVideoView(Context context) {
        super(context);
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }

    public void setFillXY(boolean fillXY) {
        this.fillXY = fillXY;
    }

    public void updateTextureViewGravity(int gravity) {
        this.textureViewGravity = gravity;
    }

    public void configure(boolean forceFill, int fillType) {
        this.forceFill = forceFill;
        this.fillType = fillType;
    }
}
