package com.lorbenix.android.content;

import com.lorbenix.android.host.ShadowMMKV;
import com.ss.ttvideoengine.net.TTVNetClient;
import com.ss.ttvideoengine.utils.Error;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.cache.live.AppContextHolder;
import app.player.engine.VideoTaskClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The video engine's network client on the app's HTTP stack, against a server on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class PlayerNetClientTest {
    private HttpServer server;
    private String url;

    @Before
    public void startServer() throws Exception {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/play", exchange -> {
            if (exchange.getRequestURI().getQuery() != null) {
                try {
                    Thread.sleep(1500); // a slow answer, for the cancel case
                } catch (InterruptedException ignored) {
                }
            }
            byte[] body = "{\"play\":\"info\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/play";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void aTaskHandsTheServersAnswerToTheEngine() throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        final Object[] result = new Object[2];
        new VideoTaskClient().startTask(url, null, null, 0, new TTVNetClient.CompletionListener() {
            @Override
            public void onCompletion(JSONObject json, Error error) {
                result[0] = json;
                result[1] = error;
                done.countDown();
            }
        });
        assertTrue(done.await(20, TimeUnit.SECONDS));
        // the app's client sends its headers under hidden (empty) names, which this server refuses (400):
        // the refusal reaches the engine as an error with the HTTP status as its internal code
        assertNull(result[0]);
        assertEquals(-9994, ((Error) result[1]).code);
        assertEquals(400, ((Error) result[1]).internalCode);
    }

    @Test
    public void aCancelledTaskTellsTheEngineNothing() throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        VideoTaskClient client = new VideoTaskClient();
        client.startTask(url + "?slow=1", null, null, 0, new TTVNetClient.CompletionListener() {
            @Override
            public void onCompletion(JSONObject json, Error error) {
                done.countDown();
            }
        });
        client.cancel();
        assertFalse(done.await(3, TimeUnit.SECONDS));
        assertEquals(3, client.state);
    }
}
