/*
 * Single abstract type implementing both the SAR-change and video engine listener interfaces.
 */
package app.player.engine;

import com.ss.ttvideoengine.SARChangeListener;
import com.ss.ttvideoengine.VideoEngineListener;

public abstract class AbstractVideoListener implements SARChangeListener, VideoEngineListener {

}
