// Stand-in for the video engine's GL renderer (a renderer is not rebuilt here): the render thread base. It makes no
// EGL context, so each render thread reports itself failed (render state -1, with its error) and draws nothing.
package app.dp.reflect;

import android.os.Handler;
import android.os.Message;

import java.nio.FloatBuffer;

public class AppHolder extends Thread {
    public static final String TAG = "AppHolder";

    public Handler handler;
    public int renderType;
    public volatile int renderState;
    public String errorMessage;
    public int shaderProgram = -1;
    public int imageId, textureId, frameCount, creationTime, surfaceCount, drawCount, bufferCount;
    public boolean volatileExternalSucc;
    public FloatBuffer vertexBuffer = FloatBuffer.allocate(12);
    public FloatBuffer textureBuffer = FloatBuffer.allocate(8);
    public float[] transformMatrix = new float[16];
    public long lastFrameTime;

    public AppHolder(boolean daemon, int renderType) {
        super(TAG);
        setDaemon(daemon);
        this.renderType = renderType;
        renderState = -1;
        errorMessage = "no EGL context";
    }

    public void recordError(int code, String message) {
        errorMessage = message;
    }

    public GlSurface acquireRenderContext() {
        return null;
    }

    public synchronized void stopThread() {
        renderState = -1;
    }

    public void onInit() {
    }

    public boolean onPrepareRequest(Resource texture) {
        return false;
    }

    public void onPrepare() {
    }

    public void onDestroy() {
    }

    public void onCustomMessage(Message msg) {
    }
}
