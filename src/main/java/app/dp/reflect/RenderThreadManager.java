package app.dp.reflect;

import android.os.Bundle;
import android.os.Message;
import android.view.Surface;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import com.t.n.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class RenderThreadManager {

    public List<AppHolder> sessions = new ArrayList<>();
    public static RenderThreadManager instance;
    public ReentrantLock lock = new ReentrantLock();
    public String lastError = null;

    public static synchronized RenderThreadManager getInstance(){
        if(instance == null){
            instance = new RenderThreadManager();
        }
        return instance;
    }

    public boolean attachSurface(Surface surface, boolean async) {
        if(surface == null){
            GlLog.log2(StringDecoder.decode(new byte[]{}, 38),
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 1));
            return false;
        }
        AppHolder thread = null;
        lock.lock();
        Iterator<AppHolder> ern = sessions.iterator();
        while (true) {
            if (!ern.hasNext()) {
                thread = null;
                break;
            }
            thread = ern.next();

            if (thread.renderType != 2) {
                continue;
            }
            if (thread.renderState >= 1) {
                break;
            }
            GlLog.log2(StringDecoder.decode(new byte[]{}, 190), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 22) + thread +
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 13) + thread.renderState);
            thread.stopThread();
            ern.remove();
        }
        // Create a new session.
        if (thread == null) {
            thread = new ConfigDefaults(false, 2);
            if (thread.renderState != -1) {
                sessions.add(thread);
                String tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 221);
                StringBuilder builder = new StringBuilder();
                builder.append(StringDecoder.decode(new byte[]{}, 115));
                builder.append(thread);
                TextBuilders.appendDecodedBoolean(new byte[]{}, 230, builder, false);
                TextBuilders.appendDecodedInt(new byte[]{}, 150, builder, 2);
                GlLog.log2(tag,
                        builder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 76))
                        .append(sessions.size()).toString());
            } else {
                lastError = thread.errorMessage;
                thread.stopThread();
                thread = null;
            }
        }
        lock.unlock();
        if (thread == null) {
            GlLog.log2(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 70),
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 55));
            return false;
        }
        Message msg = thread.handler.obtainMessage(13);
        Bundle bundle = new Bundle();
        bundle.putParcelable(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 153), surface);
        msg.setData(bundle);

        if (!async) {
            // Waits up to a second for the render thread to report its result in reply.arg1.
            Message reply = new Message();
            msg.obj = reply;
            try {
                synchronized (reply) {
                    GlLog.log2(AppHolder.TAG, StringDecoder.decode(new byte[]{}, 249));
                    thread.handler.sendMessage(msg);
                    reply.wait(1000);
                    GlLog.log2(AppHolder.TAG, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 139) + reply.arg1);
                }
                return reply.arg1 >= 1;
            } catch (InterruptedException ex) {
                return false;
            }
        } else {
            thread.handler.sendMessage(msg);
        }
        return true;
    }

    public final void releaseAll() {
        if(sessions.size() == 0){
            return;
        }
        lock.lock();
        Iterator<AppHolder> ern = sessions.iterator();
        while (ern.hasNext()) {
            AppHolder session = ern.next();
            GlLog.log2(StringDecoder.decode(new byte[]{}, 136),
                    StringDecoder.decode(new byte[]{}, 227)
                    + session + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 219));
            session.stopThread();
            ern.remove();
            GlLog.log2(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 224),
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 239) + session + StringDecoder.decode(new byte[]{}, 233)
                    + sessions.size());
        }
        lock.unlock();
    }

    public final GlSurface acquireSession(boolean isDaemon, int renderId) {
        GlSurface surface;

        ConfigDefaults session = new ConfigDefaults(isDaemon, renderId);

        if(session.renderState != -1){
            surface = session.acquireRenderContext();
            if(surface != null) {

                lock.lock();
                sessions.add(session);

                String tag = StringDecoder.decode(new byte[]{}, 56);
                StringBuilder builder = new StringBuilder();
                builder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 196));
                builder.append(session);
                TextBuilders.appendDecodedBoolean(new byte[]{}, 102, builder, isDaemon);
                TextBuilders.appendDecodedNumber(new byte[]{}, 188, builder, renderId);
                GlLog.log2(tag,
                        builder.append(StringDecoder.decode(new byte[]{}, 119))
                        .append(sessions.size()).toString());
                lock.unlock();
            }else{
                lastError = session.errorMessage;
                session.stopThread();
                surface = null;
            }
        } else{
            lastError = session.errorMessage;
            surface = null;
            session.stopThread();
        }
        return surface;
    }
}
