/*
 * Gives the player a TextureView to render into, and the view registers itself as its own
 * SurfaceTextureListener. When the first SurfaceTexture arrives, the view wraps it in a Surface,
 * passes that Surface to the listener's video engine and runs any tasks queued while no surface
 * existed. Sizing goes through a ViewSizer: setVideoSize stores the video dimensions there, and
 * both onMeasure and the layout gravity are computed from them. The texture is kept when the
 * framework destroys it and is reattached later, so release must be called to free it.
 */
package media.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.ss.ttvideoengine.TTVideoEngine;
import com.t.n.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import app.player.engine.PlayerBase;
import app.player.engine.TaskQueue;
import app.player.engine.PlayerEventSource;
import app.util2.Logger2;
import app.sdk.media.player.api.render.ActivityHost;

public class VideoTextureView extends TextureView implements TextureView.SurfaceTextureListener, ActivityHost {
    /**
     * Holds the first texture received; it is reused on every later availability callback until
     * release clears it.
     */
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    /**
     * At runtime this must be a PlayerEventSource, because onSurfaceTextureAvailable casts it to
     * that type.
     */
    public PlayerBase listener;

    public ViewSizer sizer = new ViewSizer();

    public VideoTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    @Override
    public void setVideoSize(int w, int h) {
        // A non-positive dimension leaves the previous size and layout untouched.
        if (w <= 0 || h <= 0)
            return;
        sizer.width = w;
        sizer.height = h;
        // Gravity is reapplied before requestLayout, so the next onMeasure pass sees the new video
        // size together with matching params.
        setLayoutParams(sizer.adjustLayoutParams(getLayoutParams()));
        requestLayout();
    }

    @Override
    public void release() {
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    public void setListener(PlayerBase listener) {
        this.listener = listener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] xy = sizer.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(xy[0], xy[1]);
    }

    @SuppressLint("NewApi")
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        String tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 31);
        StringBuilder builder = new StringBuilder();
        TextBuilders.appendIntPlain(new byte[]{}, 65, builder, width);
        Logger2.logWarn(tag, builder.append(StringDecoder.decode(new byte[]{}, 187)).append(height).toString(), null);
        // If a texture was kept from before, it replaces the one the framework just supplied, so
        // the existing Surface and engine binding stay valid and the listener is not touched
        // again.
        if (this.surfaceTexture != null) {
            setSurfaceTexture(this.surfaceTexture);
        } else {
            this.surfaceTexture = surfaceTexture;
            this.surface = new Surface(surfaceTexture);
            if (listener != null) {
                PlayerEventSource player = (PlayerEventSource) listener;
                player.released = true;
                TTVideoEngine engine = player.engine;
                if (engine != null) {
                    engine.setSurface(surface);
                }
                TaskQueue queue = player.taskQueue;
                // The flush is skipped while dirty is set, and this block sets dirty for the
                // duration of its own flush.
                if (queue != null && !queue.dirty) {
                    List<Runnable> tasks = queue.pendingTasks;
                    if (tasks != null && !tasks.isEmpty()) {
                        // run the queued tasks on a copy, then empty the queue
                        queue.dirty = true;
                        // Iterating over a copy lets a running task add to pendingTasks without a
                        // ConcurrentModificationException; anything added is then removed by the
                        // clear below.
                        for (Iterator<Runnable> iterator = new ArrayList<>(queue.pendingTasks).iterator(); iterator.hasNext(); ) {
                            Runnable runnable = iterator.next();
                            runnable.run();
                        }
                        queue.pendingTasks.clear();
                        queue.dirty = false;
                    }
                }
            }
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Logger2.logWarn(StringDecoder.decode(new byte[]{}, 62), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 190), null);
        // Returning false tells the framework not to release the SurfaceTexture, because this view
        // keeps it for reuse and frees it in release().
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        String tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 225);
        StringBuilder builder = new StringBuilder();
        TextBuilders.appendDecodedInt(new byte[]{}, 174, builder, width);
        Logger2.logWarn(tag, builder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 55)).append(height).toString(), null);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public View getView() {
        // The view itself is the renderable view this host exposes.
        return this;
    }
}
