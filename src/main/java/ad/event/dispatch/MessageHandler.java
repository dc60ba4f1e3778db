/*
 * Runs on the dispatcher's worker thread, turning each matching message into a DispatchTask.
 */
package ad.event.dispatch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler extends Handler {
    public final EventDispatcher dispatcher;

    public MessageHandler(EventDispatcher dispatcher, Looper looper) {
        super(looper);
        this.dispatcher = dispatcher;
    }

    @Override
    public void handleMessage(final Message msg) {
        if (msg.what == 13145200 && msg.obj instanceof TimedRequest) {
            final DispatchTask task = new DispatchTask(dispatcher, (TimedRequest) msg.obj);
            // Async requests, the default and always so via enqueue, reach listeners on the main
            // thread; others run here before the next message.
            if (((TimedRequest) msg.obj).async) {
                dispatcher.mainHandler.post(task);
                return;
            }
            task.run();
        }
    }
}
