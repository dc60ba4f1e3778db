package com.lorbenix.android.content;

import com.bytedance.sdk.dp.core.vod.DPVodManager$oO0o0ooo;
import com.lorbenix.android.host.ShadowMMKV;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.cache.live.ApiConstants;
import app.cache.live.AppContextHolder;
import app.report.callback.UrlHelper;
import video.vod.VodManager;
import vod.config.ConfigInitTask;
import vod.config.VodConfigManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The player settings' start task (vod.config.ConfigInitTask), run once the SDK's video manager has set its host
 * callback (the SDK's video start, which the app loads by a hidden class name, is not here: the test sets it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class VodSettingsTest {
    @Test
    public void theServedSettingsReachTheConfigListeners() throws Exception {
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(() -> {
            try (Socket socket = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                String line;
                while ((line = in.readLine()) != null && !line.isEmpty()) {
                    // the request's head (its header names are hidden, so this plain server reads past them)
                }
                byte[] body = "{\"vod\":{\"preload\":1}}".getBytes(StandardCharsets.UTF_8);
                OutputStream out = socket.getOutputStream();
                out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8));
                out.write(body);
            } catch (Exception ignored) {
            }
        });
        thread.setDaemon(true);
        thread.start();
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        AppContextHolder.context.getSharedPreferences(UrlHelper.PREFS, 0).edit()
                .putString(UrlHelper.KEY, "http://127.0.0.1:" + server.getLocalPort() + "/vod").commit();
        ApiConstants.appId = "5001"; // as the SDK's start records it
        VodManager.getInstance().vodManager = new DPVodManager$oO0o0ooo();
        CountDownLatch updated = new CountDownLatch(1);
        JSONObject[] seen = new JSONObject[1];
        VodConfigManager.listeners.add(config -> {
            seen[0] = config;
            updated.countDown();
        });
        try {
            new ConfigInitTask().run();
            assertTrue(updated.await(20, TimeUnit.SECONDS));
            assertEquals(1, seen[0].getJSONObject("vod").getInt("preload"));
            assertEquals(seen[0], VodConfigManager.cachedConfig);
        } finally {
            server.close();
            VodConfigManager.listeners.clear();
        }
    }
}
