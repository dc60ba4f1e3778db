package ad.cache.task;

import android.os.Message;

import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;
import app.live.data.NullValue;
import app.util2.Logger2;
import app.util2.WeakHandler;
import ad.event.dispatch.EventDispatcher;

public class AdTimeoutHandler implements WeakHandler.MessageListener {

    public static AdTimeoutHandler instance;

    public final WeakHandler handler;

    public long startTime = -1;
    public boolean timedOut = false;
    public boolean finished = false;
    public boolean firstCall = true;

    public static AdTimeoutHandler getInstance() {
        if (instance == null) {
            synchronized (AdTimeoutHandler.class) {
                if (instance == null) {
                    instance = new AdTimeoutHandler();
                }
            }
        }
        return instance;
    }

    public AdTimeoutHandler() {
        this.handler = new WeakHandler(this);
    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            // 1: 轮询就绪状态，未就绪则 50ms 后重试
            case 1:
                if (AdSdkUtils.isSdkInitialized()) {
                    handler.removeMessages(2);
                    finished = true;
                    EventDispatcher.getInstance().dispatch(new NullValue());
                    Logger2.logWarn(StringDecoder.decode(new byte[]{}, 60), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 240), null);
                } else {
                    handler.sendEmptyMessageDelayed(1, 50);
                    Logger2.logWarn(StringDecoder.decode(new byte[]{}, 164), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 181), null);
                }
                break;
            // 2: 超时
            case 2:
                handler.removeMessages(1);
                finished = true;
                Logger2.logWarn(StringDecoder.decode(new byte[]{}, 242), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 166), null);
                EventDispatcher.getInstance().dispatch(new NullValue());
                break;
            default:
                break;
        }
    }

    public long takeInitialDelay() {
        if (this.firstCall) {
            this.firstCall = false;
            return 500;
        }
        return 0;
    }
}
