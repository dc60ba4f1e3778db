/*
 * Delivers one TimedRequest to each listener on its dispatcher, setting the request's end time
 * first. Any listener failure is caught and logged only when debug logging is on, so the remaining
 * listeners still receive the event.
 */
package ad.event.dispatch;

import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;
import app.log.LogPrinter;
import app.util2.Logger2;

public class DispatchTask implements Runnable {

    public final EventDispatcher dispatcher;
    public final TimedRequest event;

    public DispatchTask(EventDispatcher dispatcher, TimedRequest event) {
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public void run() {
        for (EventListener2 listener : dispatcher.listeners) {
            try {
                // Only the first delivery stamps endTime, so every listener sees the same value,
                // and a preset end time is kept.
                if (event.endTime == 0L) {
                    event.endTime = System.currentTimeMillis();
                }
                listener.onEvent(event);
            } catch (Throwable throwable) {
                String tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 136);
                String message = StringDecoder.decode(new byte[]{}, 101);
                if (Logger2.debugEnabled) {
                    LogPrinter.printError(Logger2.prefixTag(tag), message, throwable);
                }
            }
        }
    }
}
