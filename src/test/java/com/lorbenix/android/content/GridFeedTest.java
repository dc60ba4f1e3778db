package com.lorbenix.android.content;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.R;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

import app.cache.live.AppContextHolder;
import app.config.data.Item;
import app.feed.request.GridFragment;
import app.report.callback.UrlHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The grid video feed (GridFragment), hosted as the content SDK's widget factory hands it on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class GridFeedTest {
    private ServerSocket server;

    /** Answers each request on this machine with one feed page (a plain socket: the client's header names are hidden). */
    private String serve(String page) throws Exception {
        server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(() -> {
            for (int i = 0; i < 5; i++) {
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    String line;
                    while ((line = in.readLine()) != null && !line.isEmpty()) {
                        // the request's head; its query carries the page's parameters
                    }
                    byte[] body = page.getBytes(StandardCharsets.UTF_8);
                    OutputStream out = socket.getOutputStream();
                    out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + body.length
                            + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    out.write(body);
                    out.flush();
                } catch (Exception e) {
                    return;
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
        return "http://127.0.0.1:" + server.getLocalPort() + "/feed";
    }

    @After
    public void stop() throws Exception {
        if (server != null) server.close();
    }

    @Test
    public void gridShowsTheServersVideosAndNoAdCellWithoutFill() throws Exception {
        String url = serve("{\"data\":[{\"title\":\"First video\",\"bitrate\":12},{\"title\":\"Second video\"},{\"title\":\"Third video\"}]}");
        RuntimeEnvironment.getApplication().getSharedPreferences(UrlHelper.PREFS, 0).edit().putString(UrlHelper.KEY, url).commit();
        AppContextHolder.context = RuntimeEnvironment.getApplication(); // as the content SDK's start sets it
        GridFragment grid = new GridFragment();
        grid.gridParams = DPWidgetGridParams.obtain();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid.getFragment()).commitNow();
        for (int i = 0; i < 750 && (grid.gridAdapter == null || grid.gridAdapter.getItemCount() == 0); i++) {
            Thread.sleep(20);
            // the page waits a moment for the grid's first ad before it shows the videos
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        // the three videos, with no ad place between them: the ad cache has no ad (no fill)
        assertEquals(3, grid.gridAdapter.getItemCount());
        for (Object row : grid.gridAdapter.items) {
            assertTrue(row instanceof Item);
        }
        assertEquals(View.GONE, grid.errorView.getVisibility());
        grid.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.recyclerView.layout(0, 0, 1080, 1920);
        TextView title = grid.recyclerView.getChildAt(0).findViewById(R.id.ttdp_grid_item_desc);
        assertEquals("First video", title.getText().toString());
    }
}
