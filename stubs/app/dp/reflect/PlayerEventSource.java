// Stand-in for the video engine's GL renderer (a renderer is not rebuilt here): a surface texture's event source,
// with no error listener (the engine that would set one is not here), so no event is posted.
package app.dp.reflect;

import android.os.Handler;
import android.os.Looper;

public class PlayerEventSource {
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Object errorListener;
    public final Resource texture;

    public PlayerEventSource(Resource texture) {
        this.texture = texture;
    }
}
