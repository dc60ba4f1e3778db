package com.lorbenix.android.kwad;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.FrameLayout;

import com.kwad.components.ad.nativead.NativeAdLoader;
import com.kwad.components.ad.nativead.ViewExposureManager;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's Kuaishou native ads (app.ads.sdk.adapter.kuaishou.AppHolder loads them through KsAdSDK's load manager)
 * go through the SDK's own loader, NativeAdLoader.
 */
@RunWith(RobolectricTestRunner.class)
public class KwadNativeAdTest {

    /** What the loader tells the app's listener. */
    private static final class Heard implements KsLoadManager.NativeAdListener {
        final List<String> errors = new ArrayList<>();
        List<KsNativeAd> ads;

        @Override public void onError(int code, String msg) { errors.add(code + " " + msg); }
        @Override public void onNativeAdLoad(List<KsNativeAd> adList) { ads = adList; }
    }

    @Test
    public void appNativeAdLoadGoesThroughTheSdkLoaderAndEndsInItsNoAdError() {
        Heard heard = new Heard();
        KsAdSDK.getLoadManager().loadNativeAd(new KsScene.Builder(42L).adNum(1).build(), heard);
        ShadowLooper.idleMainLooper();

        // the SDK's ad server can't be had: the request brings no ad, told on the main thread
        assertEquals(1, heard.errors.size());
        assertEquals(com.kwad.sdk.core.network.e.azA.errorCode + " " + com.kwad.sdk.core.network.e.azA.msg,
                heard.errors.get(0));
    }

    @Test
    public void failedOrEmptyOrBrokenResponsesAreToldAsErrors() throws Exception {
        Heard heard = new Heard();
        NativeAdLoader.loadNativeAd(new JSONObject().put("result", 7).put("errorMsg", "refused").toString(), heard);
        NativeAdLoader.loadNativeAd(new JSONObject().put("result", 1).toString(), heard);
        NativeAdLoader.loadNativeAd("{broken", heard);
        NativeAdLoader.loadNativeAd("", heard);
        ShadowLooper.idleMainLooper();

        com.kwad.sdk.core.network.e noAd = com.kwad.sdk.core.network.e.azA;
        com.kwad.sdk.core.network.e unread = com.kwad.sdk.core.network.e.azz;
        // the broken response is told at once, the others on the main thread
        assertEquals(unread.errorCode + " " + unread.msg, heard.errors.get(0));
        assertEquals("7 refused", heard.errors.get(1));
        assertEquals(noAd.errorCode + " " + noAd.msg, heard.errors.get(2));
        assertEquals(noAd.errorCode + " " + noAd.msg, heard.errors.get(3));
    }

    @Test
    public void shakeIsToldToTheTrackedViewNearestTheMiddleOfTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);

        int middle = activity.getResources().getDisplayMetrics().heightPixels / 2;
        FrameLayout root = new FrameLayout(activity);
        View top = new View(activity);
        View centre = new View(activity);
        root.addView(top, new FrameLayout.LayoutParams(100, 40));
        FrameLayout.LayoutParams centreParams = new FrameLayout.LayoutParams(100, 40);
        centreParams.topMargin = middle - 20;
        root.addView(centre, centreParams);
        activity.setContentView(root);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        List<String> told = new ArrayList<>();
        ViewExposureManager.getInstance().addTrackedView(5f, top, value -> told.add("top"));
        ViewExposureManager.getInstance().addTrackedView(5f, centre, value -> told.add("centre"));

        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{2f, 0f, 9.8f}).setTimestamp(1).build());
        assertEquals(0, told.size()); // at rest: no shake

        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{30f, 0f, 9.8f}).setTimestamp(2).build());
        assertEquals(java.util.Collections.singletonList("centre"), told);
    }
}
