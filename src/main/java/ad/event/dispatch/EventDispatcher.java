package ad.event.dispatch;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.t.n.StringDecoder;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingDeque;

public class EventDispatcher {
    public volatile static EventDispatcher instance;
    public HandlerThread thread;

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public Handler workerHandler;

    // 后加入的监听先收到事件
    public Collection<EventListener2> listeners = Collections.asLifoQueue(new LinkedBlockingDeque<>());

    public EventDispatcher() {
        synchronized (this) {
            // 判断handler是否为空
            if (workerHandler == null || thread == null) {
                //单线程，单对象
                thread = new HandlerThread(StringDecoder.decode(new byte[]{}, 246), 5);
                //开启线程
                thread.start();
                workerHandler = new MessageHandler(this, thread.getLooper());
            }
        }
    }

    public static EventDispatcher getInstance() {
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                if (instance == null) {
                    instance = new EventDispatcher();
                }
            }
        }
        return instance;
    }

    public void dispatch(final TimedRequest event) {
        Message msg = Message.obtain();
        msg.what = 13145200;
        msg.obj = event;
        workerHandler.sendMessage(msg);
    }

    public void addListener(EventListener2 listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(EventListener2 listener) {
        listeners.remove(listener);
    }
}
