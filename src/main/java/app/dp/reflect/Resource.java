package app.dp.reflect;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import com.t.n.StringDecoder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.locks.ReentrantLock;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class Resource extends SurfaceTexture implements SurfaceTexture.OnFrameAvailableListener, Serializable {
    public EGLContext eglContext;
    public EGLDisplay eglDisplay;
    public EGLConfig eglConfig;
    public EGLSurface eglSurface;
    public Handler handler;
    public Looper looper;
    public Bundle bundle;
    public ReentrantLock lock;
    public long creationNonce;
    public int hardLimit;
    public int capacity;
    public Surface surface;
    public Surface outputSurface;
    public PlayerEventSource logger;
    public long lastDrawNanos;
    public long lastRealtime;
    public int buffer;
    public int[] configKeys;
    public int[] configValues;
    public boolean closed;
    public int mode;
    public int index;
    public volatile int state;
    public volatile boolean released;
    public boolean visible;
    public boolean surfaceBound;
    public HashMap<Surface, EGLSurface> surfaceMap;
    public GlTexture texture;
    /** What the render thread reads of this texture's frame and draw size. */
    public int eventId, layerIndex, descMood, cachedHeight, cachedWidth;
    public boolean isInvalidError;

    public Resource(GlTexture texture, Handler bundle) {
        super(texture.getId());
        this.released = false;
        this.visible = false;
        this.surfaceBound = false;
        this.eglSurface = EGL14.EGL_NO_SURFACE;
        this.hardLimit = 0;
        this.capacity = 0;
        this.surface = null;
        this.outputSurface = null;
        this.logger = null;
        this.buffer = 0;
        this.configKeys = new int[0];
        this.configValues = new int[0];
        this.closed = false;
        texture.prepare();
        this.texture = texture;
        texture.delete();
        this.creationNonce = new Random().nextLong();
        this.handler = bundle;
        this.lock = new ReentrantLock();
        this.looper = Looper.myLooper();
        this.bundle = new Bundle();
        this.eglSurface = EGL14.EGL_NO_SURFACE;
        this.state = 0;
        setOnFrameAvailableListener(this);
        Logger3.log2(StringDecoder.decode(new byte[]{}, 47), this + StringDecoder.decode(new byte[]{}, 167) + creationNonce + Base64Decryptor.decode(new byte[]{}, 13) + Thread.currentThread().getId() + StringDecoder.decode(new byte[]{}, 64) + looperToString(looper));
        this.surfaceMap = new HashMap();
    }

    public boolean hasSurface() {
        Logger3.log2(StringDecoder.decode(new byte[]{}, 187), Base64Decryptor.decode(new byte[]{}, 64) + logger + StringDecoder.decode(new byte[]{}, 79) + eglSurface);
        return ((this.logger != null) || this.eglSurface != EGL14.EGL_NO_SURFACE);
    }

    @Override
    public void finalize() throws Throwable {
        Logger3.log2(Base64Decryptor.decode(new byte[]{}, 110), Base64Decryptor.decode(new byte[]{}, 137));
        releaseResources();
        super.finalize();
    }

    public boolean makeCurrent(EGLSurface surface) {
        if (surface == EGL14.EGL_NO_SURFACE) {
            Logger3.log2(StringDecoder.decode(new byte[]{}, 77), StringDecoder.decode(new byte[]{}, 244));
            return false;
        }
        Logger3.log2(StringDecoder.decode(new byte[]{}, 3), this + Base64Decryptor.decode(new byte[]{}, 141));
        GLES20.glFinish();
        if (!EGL14.eglMakeCurrent(eglDisplay, surface, surface, eglContext)) {
            Logger3.log2(StringDecoder.decode(new byte[]{}, 144), Base64Decryptor.decode(new byte[]{}, 36) + surface);
            return false;
        }
        Logger3.log2(StringDecoder.decode(new byte[]{}, 143), this + Base64Decryptor.decode(new byte[]{}, 175) + logger);
        return true;
    }

    public void postEvent(int arg) {
        try {
            if (this.logger.errorListener != null) {
                synchronized (logger.lock) {
                    Message message = logger.handler.obtainMessage(4097);
                    message.arg1 = arg;
                    message.sendToTarget();
                }
            }
        } catch (Exception e) {

        }
    }

    public synchronized void releaseResources() {
        if (released) {
            return;
        }
        try {
            lock.lock();
            Logger3.log2(StringDecoder.decode(new byte[]{}, 70), this + StringDecoder.decode(new byte[]{}, 130));
            released = true;
            texture.detach();
            handler = null;
            looper = null;
            Logger3.log2(Base64Decryptor.decode(new byte[]{}, 81), this + Base64Decryptor.decode(new byte[]{}, 212));
        } finally {
            lock.unlock();
        }
    }

    public boolean isOwnerThread(Looper looper) {
        boolean match = false;
        Looper ownerLooper;
        try {
            ownerLooper = this.looper;
        } catch (Exception e) {
            String tag = Base64Decryptor.decode(new byte[]{}, 102);
            StringBuilder builder = new StringBuilder();
            builder.append(this);
            TextBuilders.appendLabeledBoolean(new byte[]{}, 102, builder, false);
            Logger3.log2(tag, builder.append(StringDecoder.decode(new byte[]{}, 29))
                    .append(looperToString(looper))
                    .append(StringDecoder.decode(new byte[]{}, 20))
                    .append(looperToString(this.looper)).toString());
            return false;
        } catch (Throwable e) {
            String tag = Base64Decryptor.decode(new byte[]{}, 9);
            StringBuilder builder = new StringBuilder();
            builder.append(this);
            TextBuilders.appendTaggedBoolean(new byte[]{}, 31, builder, false);
            Logger3.log2(tag, builder.append(Base64Decryptor.decode(new byte[]{}, 156))
                    .append(looperToString(looper))
                    .append(StringDecoder.decode(new byte[]{}, 22))
                    .append(looperToString(this.looper)).toString());
            return false;
        }
        if (looper == ownerLooper) {
            match = true;
        }
        String tag = StringDecoder.decode(new byte[]{}, 13);
        StringBuilder builder = new StringBuilder();
        builder.append(this);
        TextBuilders.appendLabeledBoolean(new byte[]{}, 67, builder, match);
        Logger3.log2(tag, builder.append(StringDecoder.decode(new byte[]{}, 39))
                .append(looperToString(looper))
                .append(Base64Decryptor.decode(new byte[]{}, 125))
                .append(looperToString(this.looper)).toString());
        return match;
    }

    public void clearSurface(boolean surface) {
        logger = null;
        if (surface) {
            this.outputSurface = null;
            if (this.eglSurface != EGL14.EGL_NO_SURFACE) {
                EGL14.eglDestroySurface(this.eglDisplay, this.eglSurface);
                this.eglSurface = EGL14.EGL_NO_SURFACE;
                this.surfaceBound = false;
            }
            destroyAllSurfaces();
        } else {
            setOutputSurface(null);
            synchronized (this) {
                if (this.handler != null) {
                    Message msg = handler.obtainMessage(25);
                    msg.arg1 = 3;
                    Bundle data = new Bundle();
                    data.putSerializable(Base64Decryptor.decode(new byte[]{}, 239), this);
                    msg.setData(data);
                    this.handler.sendMessage(msg);
                }
            }
        }
        this.lastRealtime = SystemClock.elapsedRealtime();
        Logger3.log2(Base64Decryptor.decode(new byte[]{}, 148), this + Base64Decryptor.decode(new byte[]{}, 165) + lastRealtime);
    }
    public synchronized void setOutputSurface(android.view.Surface surface) {
        Logger3.log2(StringDecoder.decode(new byte[]{}, 38), Base64Decryptor.decode(new byte[]{}, 236) + this + StringDecoder.decode(new byte[]{}, 45) + surface + Base64Decryptor.decode(new byte[]{}, 44) + this.outputSurface);
        if (surface == this.outputSurface &&
                surface != null &&
                surface.toString().contains(Base64Decryptor.decode(new byte[]{}, 119))) {
            Logger3.log2(StringDecoder.decode(new byte[]{}, 91), StringDecoder.decode(new byte[]{}, 28));
            return;
        }
        lock.lock();
        this.outputSurface = surface;
        lock.unlock();
        if (this.handler != null) {
            Message msg = handler.obtainMessage(4);
            bundle.putSerializable(Base64Decryptor.decode(new byte[]{}, 79), this);
            msg.setData(bundle);
            this.handler.sendMessageAtFrontOfQueue(msg);
        }
        Logger3.log2(Base64Decryptor.decode(new byte[]{}, 126), StringDecoder.decode(new byte[]{}, 241));
    }

    public synchronized void postDebugInfo(int b, String key, String value, String id, int inet, int totalCount) {
        if (this.handler != null) {
            Message m = handler.obtainMessage(12);
            Bundle data = new Bundle();
            data.putInt(Base64Decryptor.decode(new byte[]{}, 93), b);
            data.putInt(Base64Decryptor.decode(new byte[]{}, 154), inet);
            data.putInt(Base64Decryptor.decode(new byte[]{}, 2), totalCount);
            data.putString(Base64Decryptor.decode(new byte[]{}, 147), key);
            data.putString(StringDecoder.decode(new byte[]{}, 125), value);
            data.putString(StringDecoder.decode(new byte[]{}, 83), id);
            m.setData(data);
            this.handler.sendMessageAtFrontOfQueue(m);
        }
    }

    public synchronized void updateVisible(boolean visible, boolean isClose) {
        if (visible == false) {
            if (isClose) {
                if (handler != null && this.visible) {
                    Logger3.log2(Base64Decryptor.decode(new byte[]{}, 66), this + Base64Decryptor.decode(new byte[]{}, 109));
                    Message msg = handler.obtainMessage(10);
                    msg.obj = this;
                    handler.sendMessageAtFrontOfQueue(msg);
                }
            }
        }
        this.visible = visible;
        Logger3.log2(StringDecoder.decode(new byte[]{}, 188), this + Base64Decryptor.decode(new byte[]{}, 20) + this.visible);
    }

    public boolean hasConfig(int k, int v) {
        if (this.closed) {
            Logger3.log2(StringDecoder.decode(new byte[]{}, 142), StringDecoder.decode(new byte[]{}, 67));
            return true;
        }
        int index = 0;
        while (index < configKeys.length)
        {
            if (this.configKeys[index] == k && this.configValues[index] == v) {
                return true;
            }
            index += 1;
        }
        String tag = Base64Decryptor.decode(new byte[]{}, 150);
        StringBuilder builder = new StringBuilder();
        TextBuilders.appendLabeledInt(new byte[]{}, 66, builder, k);
        Logger3.log2(tag, builder.append(Base64Decryptor.decode(new byte[]{}, 80)).append(v).toString());
        return false;
    }

    public EGLSurface createSurface(Surface surface) {
        EGLSurface s = EGL14.EGL_NO_SURFACE;
        if (surface != null && surface.isValid()) {
            int[] attrs = {EGL14.EGL_NONE};
            try {
                Logger3.log2(StringDecoder.decode(new byte[]{}, 61), this + StringDecoder.decode(new byte[]{}, 47) + surface);
                s = EGL14.eglCreateWindowSurface(eglDisplay, eglConfig, surface, attrs, 0);
                if (s == EGL14.EGL_NO_SURFACE) {
                    Logger3.log2(Base64Decryptor.decode(new byte[]{}, 132), Base64Decryptor.decode(new byte[]{}, 144) + GLUtils.getEGLErrorString(EGL14.eglGetError()));
                    return s;
                }
            } catch (Exception e) {
                Logger3.log2(StringDecoder.decode(new byte[]{}, 76), StringDecoder.decode(new byte[]{}, 115));
                s = EGL14.EGL_NO_SURFACE;
            }
        }
        return s;
    }

    public int queryWidth(EGLSurface surface) {
        if (surface == EGL14.EGL_NO_SURFACE) {
            return -1;
        }
        int[] w = new int[1];
        EGL14.eglQuerySurface(eglDisplay, surface, EGL14.EGL_WIDTH, w, 0);
        return w[0];
    }

    public int queryHeight(EGLSurface surface) {
        if (surface == EGL14.EGL_NO_SURFACE) {
            return -1;
        }
        int[] h = new int[1];
        EGL14.eglQuerySurface(eglDisplay, surface, EGL14.EGL_HEIGHT, h, 0);
        return h[0];
    }
    public final String looperToString(Looper l) {
        if (l == null) {
            return null;
        }
        Thread thread = l.getThread();
        if (thread != null) {
            StringBuilder builder = new StringBuilder()
                    .append(Base64Decryptor.decode(new byte[]{}, 129)).append(thread.getName())
                    .append(StringDecoder.decode(new byte[]{}, 26)).append(thread.getId())
                    .append(Base64Decryptor.decode(new byte[]{}, 217)).append(Integer.toHexString(System.identityHashCode(l)));
            return TextBuilders.buildWithSuffix(new byte[]{}, 42, builder);
        }
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 173))
                .append(Integer.toHexString(System.identityHashCode(l)));
        return TextBuilders.buildWithClosing(new byte[]{-113}, 233, builder);
    }

    public boolean matchesNonce(long nonce) {
        return this.creationNonce == nonce;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture st) {
        if (handler == null) return;
        try {
            Message msg = handler.obtainMessage(2);
            msg.obj = this;
            msg.sendToTarget();
        } catch (Exception e) {
        }
    }

    public synchronized PlayerEventSource getEventSource() {
        if (released) return null;
        if (logger == null) {
            logger = new PlayerEventSource(this);
        }
        lastRealtime = -9223372036854775807L;
        return logger;
    }

    public void destroy(boolean surfaceDestroyed) {
        Logger3.log2(Base64Decryptor.decode(new byte[]{}, 103), Base64Decryptor.decode(new byte[]{}, 56) + this + Base64Decryptor.decode(new byte[]{}, 45) + surfaceDestroyed);
        clearSurface(surfaceDestroyed);
        release();
    }

    public boolean bindOwnSurface() {
        if (makeCurrent(eglSurface)) {
            surfaceBound = true;
            return true;
        }
        return false;
    }

    public boolean swapBuffers(EGLSurface surface) {
        if (!EGL14.eglSwapBuffers(eglDisplay, surface)) {
            Logger3.log2(StringDecoder.decode(new byte[]{}, 17), this + StringDecoder.decode(new byte[]{}, 128));
            return false;
        }
        return true;
    }

    public void destroyAllSurfaces() {
        Iterator<HashMap.Entry<Surface, EGLSurface>> iter = surfaceMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<Surface, EGLSurface> entry = iter.next();
            if (entry.getValue() != EGL14.EGL_NO_SURFACE && entry.getValue() != null) {
                EGL14.eglDestroySurface(eglDisplay, entry.getValue());
                Logger3.log2(StringDecoder.decode(new byte[]{}, 27), Base64Decryptor.decode(new byte[]{}, 14) + this + StringDecoder.decode(new byte[]{}, 53) + entry.getValue());
            }
            iter.remove();
        }
    }

    public boolean recreateSurface(boolean updateSurface, EGLSurface update) {
        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            Logger3.log2(StringDecoder.decode(new byte[]{}, 75), StringDecoder.decode(new byte[]{}, 44) + eglSurface);
            if (surface == null && updateSurface) {
                Logger3.log2(Base64Decryptor.decode(new byte[]{}, 133), StringDecoder.decode(new byte[]{}, 31));
                EGL14.eglMakeCurrent(eglDisplay, update, update, eglContext);
            }
            EGL14.eglDestroySurface(eglDisplay, eglSurface);
            eglSurface = EGL14.EGL_NO_SURFACE;
            surfaceBound = false;
            Logger3.log2(Base64Decryptor.decode(new byte[]{}, 4), StringDecoder.decode(new byte[]{}, 223) + eglSurface);
        }

        eglSurface = createSurface(surface);
        if (eglSurface == EGL14.EGL_NO_SURFACE) return false;
        try {
            bindOwnSurface();
        } catch (Exception e) {
            Logger3.log2(Base64Decryptor.decode(new byte[]{}, 72), Base64Decryptor.decode(new byte[]{}, 222));
            return false;
        }
        lastDrawNanos = System.nanoTime();
        return true;
    }

    @Override
    public void release() {
        Logger3.log2(StringDecoder.decode(new byte[]{}, 144), StringDecoder.decode(new byte[]{}, 134));
        releaseResources();
        super.release();
    }

}
