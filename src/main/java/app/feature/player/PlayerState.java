/*
 * Mutable holder for a player's attached flag and its lifecycle observer.
 */
package app.feature.player;

import androidx.lifecycle.LifecycleObserver;

/**
 * PlayerState - 播放器生命周期状态容器
 */
public final class PlayerState {

    public boolean attached;

    public LifecycleObserver observer;
}
