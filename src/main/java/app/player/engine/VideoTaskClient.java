package app.player.engine;

import app.sdk.core.net.lib.http.Call2;
import app.sdk.core.net.lib.http.HttpClient;
import app.sdk.core.net.lib.http.ParamFactory;
import app.sdk.core.net.lib.http.RealCall;
import app.sdk.core.net.lib.http.Request2;
import app.sdk.core.net.lib.http.ValueWrapper;
import app.player.media.video.core.connection.DownloadTask;
import app.player.media.video.core.connection.TaskRunner;
import app.http2.Cancellable;
import app.http2.VideoRequestState;
import app.player.media.video.core.internal.TaskCanceller;
import app.network2.HttpClientManager;
import com.ss.ttvideoengine.net.TTVNetClient;
import com.text.decode.StringDecoder;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 基于共享 HttpClient 实现的视频引擎网络客户端
 */
public class VideoTaskClient extends com.ss.ttvideoengine.net.TTVNetClient {

    public static final ParamFactory eventBuilder;

    public int state = 0; // 请求状态：0 待发起，1 已发起，3 已取消
    public Call2 currentCall; // 当前活动请求句柄

    public static HttpClient sharedHttpClient = null;
    static {
        eventBuilder = ParamFactory.parse(StringDecoder.decode(new byte[]{}, 144));
    }
    public VideoTaskClient() {
        if (sharedHttpClient == null) {
            synchronized (VideoTaskClient.class) {
                if (sharedHttpClient == null) {
                    HttpClient sharedClient = HttpClientManager.getInstance().client;
                    HttpClient.Builder httpClientBuilder = new HttpClient.Builder(sharedClient);
                    httpClientBuilder.setConnectTimeout(10, TimeUnit.SECONDS);
                    httpClientBuilder.setReadTimeout(10, TimeUnit.SECONDS);
                    httpClientBuilder.setWriteTimeout(10, TimeUnit.SECONDS);
                    sharedHttpClient = new HttpClient(httpClientBuilder);
                }
            }
        }
    }

    @Override
    public void startTask(String url, Map<String, String> map, JSONObject jsonObject, int type, TTVNetClient.CompletionListener listener) {
        Request2.Builder requestBuilder = new Request2.Builder();

        // 构造请求元数据
        requestBuilder.url(url);
        if (map != null && map.size() > 0) {
            for (String key : map.keySet()) {
                String value = map.get(key);
                requestBuilder.headers.add(key, value);
            }
        }
        if (type == 1) {
            // type 为 1 时附加请求体
            requestBuilder.post(ValueWrapper.create(eventBuilder, String.valueOf(jsonObject)));
        }

        // 重置状态，表示准备发起新请求
        synchronized (VideoTaskClient.class) {
            state = 0;
        }

        Request2 request = requestBuilder.build();
        synchronized (VideoTaskClient.class) {
            if (state == 3) { // 检查是否已被取消
                return;
            }
            if (state == 1) { // 检查是否已发起
                return;
            }

            state = 1; // 标记为已发起
        }

        // 提交调用
        currentCall = sharedHttpClient.newCall(request);

        RequestCallback value = new RequestCallback(this, listener);
        ((RealCall) currentCall).enqueue(value);
    }

    @Override
    public void cancel() {
        synchronized (VideoTaskClient.class) {
            this.state = 3;
        }
        if (currentCall == null) {
            return;
        }
        if (((RealCall) currentCall).requestState.surfaceBound) {
            return;
        }

        VideoRequestState videoRequestState = ((RealCall) currentCall).requestState;
        videoRequestState.surfaceBound = true;
        DownloadTask downloadTask = videoRequestState.downloadTask;
        if (downloadTask == null) {
            return;
        }

        Cancellable cancellable;
        TaskRunner taskRunner;
        synchronized (downloadTask.visible) {
            downloadTask.canceled = true;
            cancellable = downloadTask.buffer;
            taskRunner = downloadTask.runner;
        }

        if (cancellable != null) {
            cancellable.cancel();
        } else if (taskRunner != null) {
            TaskCanceller.closeQuietly(taskRunner.visible);
        }
    }
}
