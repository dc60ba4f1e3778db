package com.lorbenix.android.kwad;

import android.content.Context;

import com.kwad.components.core.player.MediaPlayerView;
import com.kwad.components.core.player.VideoPlayerFactory;
import com.kwad.components.core.video.VideoViewPlayer;
import com.kwad.components.offline.api.core.video.BaseKsMediaPlayerView;
import com.kwad.components.offline.api.core.video.IKsMediaPlayerView;
import com.kwad.sdk.core.network.http.ProxyDownloader;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The Kuaishou SDK's own pieces that the first commit holds: its HTTP downloads and its video player factory. */
@RunWith(RobolectricTestRunner.class)
public class KwadSdkPartsTest {

    /**
     * Serves one request on the loopback address with this body. The SDK's header names are hidden strings (empty),
     * which a strict HTTP server refuses, so this plain one reads the request's head and answers whatever it holds.
     */
    private static ServerSocket serveOnce(byte[] body) throws Exception {
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (Socket socket = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                String line;
                while ((line = in.readLine()) != null && !line.isEmpty()) {
                    // the request's head
                }
                OutputStream out = socket.getOutputStream();
                out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8));
                out.write(body);
                out.flush();
            } catch (Exception ignored) {
            }
        }).start();
        return server;
    }

    @Test
    public void proxyDownloaderCopiesTheBodyIntoTheStreamAndTellsTheListener() throws Exception {
        byte[] body = "plug-in package".getBytes(StandardCharsets.UTF_8);
        try (ServerSocket server = serveOnce(body)) {
            String url = "http://127.0.0.1:" + server.getLocalPort() + "/pkg";
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            List<String> events = new ArrayList<>();
            ProxyDownloader.ResultHolder result = new ProxyDownloader.ResultHolder();
            boolean done = ProxyDownloader.download(url, out, result, -1, new AdHttpResponseListener() {
                @Override public void onResponseStart() { events.add("start"); }
                @Override public boolean onResponseProgress(long read, long total) { events.add("progress " + read); return false; }
                @Override public void onResponseEnd() { events.add("end"); }
            });

            assertTrue(result.msg, done);
            assertEquals("plug-in package", out.toString("UTF-8"));
            assertEquals("start", events.get(0));
            assertEquals("progress " + body.length, events.get(events.size() - 2));
            assertEquals("end", events.get(events.size() - 1));
        }
    }

    @Test
    public void offlinePackageDownloadWritesThePackageFileAndTellsItsListenerItIsDone() throws Exception {
        byte[] body = "offline web package".getBytes(StandardCharsets.UTF_8);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "offline/package.zip");
        CountDownLatch ended = new CountDownLatch(1);
        List<String> events = new ArrayList<>();
        try (ServerSocket server = serveOnce(body)) {
            com.kwad.sdk.g.a.b info = new com.kwad.sdk.g.a.b();
            info.packageUrl = "http://127.0.0.1:" + server.getLocalPort() + "/package.zip";
            info.aMA = file.getAbsolutePath();
            com.kwad.sdk.core.webview.b.b.a.a(info, new com.kwad.sdk.core.webview.b.b.a.a_2() {
                @Override public void c(com.kwad.sdk.g.a.b started) { events.add("started"); }
                @Override public void d(com.kwad.sdk.g.a.b done) { events.add("done"); ended.countDown(); }
                @Override public void e(com.kwad.sdk.g.a.b failed) { events.add("failed"); ended.countDown(); }
            });
            assertTrue(ended.await(10, TimeUnit.SECONDS));
        }

        assertEquals(Arrays.asList("started", "done"), events);
        assertEquals("offline web package", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void failedDownloadKeepsItsMessage() {
        ProxyDownloader.ResultHolder result = new ProxyDownloader.ResultHolder();
        // nothing listens on port 9 of the loopback address
        boolean done = ProxyDownloader.download("http://127.0.0.1:9/pkg", new ByteArrayOutputStream(), result, -1, null);

        assertFalse(done);
        assertTrue(result.msg != null && !result.msg.isEmpty());
    }

    @Test
    public void videoFactoryPlaysIntoTheVideoViewOfItsOwnPlayerViewOnly() {
        Context context = RuntimeEnvironment.getApplication();
        VideoPlayerFactory factory = new VideoPlayerFactory();

        BaseKsMediaPlayerView view = factory.createMediaPlayerView(context);
        VideoViewPlayer player = (VideoViewPlayer) factory.createMediaPlayer(view);
        assertSame(((MediaPlayerView) view).getVideoView(), player.getVideoView());
        assertTrue(player.getVideoView().ad);

        try {
            factory.createMediaPlayer(new IKsMediaPlayerView() { });
            throw new AssertionError("a foreign player view was taken");
        } catch (IllegalArgumentException expected) {
            // only the factory's own player view has a video view to play into
        }
    }
}
