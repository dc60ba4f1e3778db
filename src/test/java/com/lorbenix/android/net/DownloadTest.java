/*
 * Checks, under Robolectric, that a finished DownloadManager download announced to
 * DownloadEventReceiver by its id is looked up and passed to the DownloadHelper listeners with its
 * id, status and local URI. The test enqueues two requests in the shadowed system service and
 * marks the second one successful through its shadow. It then registers a collecting listener and
 * calls the receiver directly. Finally it checks that asking for an id that was never enqueued
 * gives null.
 */
package com.lorbenix.android.net;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

import java.util.ArrayList;
import java.util.List;

import app.decode.text.strings.codec.StringDecoder;
import app.download.helper.DownloadEventReceiver;
import app.download.helper.DownloadHelper;
import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Downloads: a finished system download is looked up and handed to the listeners. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class DownloadTest {

    @Test
    public void completedDownloadReachesTheListenersWithItsRecord() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://example.com/a.apk"));
        // The first enqueue uses up id 0, so the request under test gets id 1, an id a device
        // could also hand out.
        manager.enqueue(new DownloadManager.Request(Uri.parse("https://example.com/b.apk"))
                .setDestinationUri(Uri.parse("file:///b.apk"))); // Robolectric's ids start at 0, a device's at 1
        // The destination sits in the app's cache dir; it is later compared as a string with
        // getLocalUri, so the helper must report the destination URI exactly as it was set.
        Uri target = Uri.fromFile(new java.io.File(app.getCacheDir(), "a.apk"));
        request.setDestinationUri(target);
        long id = manager.enqueue(request);
        // The status is set on the request's shadow, and the shadowed manager reports it when this
        // id is queried, so the download counts as finished without any transfer.
        ShadowDownloadManager.ShadowRequest shadowRequest = shadowOf(request);
        shadowRequest.setStatus(DownloadManager.STATUS_SUCCESSFUL);

        List<DownloadHelper.DownloadResult> got = new ArrayList<>();
        DownloadHelper.INSTANCE.addListener((downloadId, result) -> { got.add(result); return Unit.INSTANCE; });
        DownloadEventReceiver receiver = new DownloadEventReceiver(app);
        // onReceive is called by hand instead of through a broadcast, so no registration or looper
        // idling is needed; the intent carries the enqueued id under the decoded extra name.
        receiver.onReceive(app, new android.content.Intent(StringDecoder.INSTANCE.decode(new byte[]{}, 67))
                .putExtra(StringDecoder.INSTANCE.decode(new byte[]{}, 225), id));

        assertEquals(1, got.size());
        assertEquals(id, got.get(0).getId());
        assertEquals(DownloadManager.STATUS_SUCCESSFUL, got.get(0).getStatus());
        assertEquals(target.toString(), got.get(0).getLocalUri());
        // an id the system does not know gives no record
        assertNull(DownloadHelper.INSTANCE.queryDownload(id + 100));
    }
}
