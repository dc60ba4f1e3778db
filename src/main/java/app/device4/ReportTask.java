package app.device4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.core.util.SimInfo;
import app.decode.Base64Decryptor;
import com.bytedance.applog.AppLog;
import com.t.n.StringDecoder;
import markers.ExtraMarker;

import java.util.HashMap;

public class ReportTask implements Runnable {

    public String url;
    public String appKey;
    public String body;
    public final ExtraMarker extra;
    public Context context;
    public static final Handler hardLimit = new Handler(Looper.getMainLooper());


    @Override
    public void run() {
        try {
            if (!SimInfo.isSimReady(context)) {
                hardLimit.post(new DelayedCallback(this, 0));
                return;
            }

            HashMap<String, String> params = new HashMap<>();
            String key = Base64Decryptor.decrypt(new byte[]{}, 95
            );
            params.put(key, StringDecoder.decode(new byte[]{}, 208));
            params.put(Base64Decryptor.decrypt(new byte[]{}, 122
            ), appKey);

            ((NetworkClient) AppLog.getNetClient()).send(url, body.getBytes(), params);
            hardLimit.post(new CallbackRunner(this));
        } catch (Throwable e) {
            e.printStackTrace();
            hardLimit.post(new DelayedCallback(this, 1));
        }
    }

    public ReportTask(String url, String appKey, String body, ExtraMarker extra, Context context) {
        this.url = url;
        this.appKey = appKey;
        this.body = body;
        this.extra = extra;
        this.context = context;
    }
}
