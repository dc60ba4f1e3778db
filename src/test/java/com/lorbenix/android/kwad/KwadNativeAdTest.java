package com.lorbenix.android.kwad;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.FrameLayout;

import com.kwad.components.ad.nativead.NativeAdLoader;
import com.kwad.components.ad.nativead.ViewExposureManager;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.lorbenix.android.host.ShadowMMKV;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ads.core.function.ExtraBundle;
import app.ads.mediation.bidding.response.RequestParams2;
import app.ads.sdk.adapter.kuaishou.AppHolder;
import sdk.ads.api.instance.AdInstance;
import sdk.ads.api.instance.AdLoadListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's Kuaishou native ads (app.ads.sdk.adapter.kuaishou.AppHolder loads them through KsAdSDK's load manager)
 * go through the SDK's own loader, NativeAdLoader.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class KwadNativeAdTest {

    /** What the loader tells the app's listener. */
    private static final class Heard implements KsLoadManager.NativeAdListener {
        final List<String> errors = new ArrayList<>();

        @Override public void onError(int code, String msg) { errors.add(code + " " + msg); }
        @Override public void onNativeAdLoad(List<KsNativeAd> adList) { errors.add("loaded"); }
    }

    @Test
    public void appNativeAdLoadGoesThroughTheSdkLoaderAndEndsInItsNoAdError() {
        AdInstance ad = new AppHolder(new RequestParams2("", "", "42", ""));
        final int[] failure = {0};
        ad.bindAdView(new ExtraBundle(), new AdLoadListener() {
            @Override public void onLoaded(AdInstance loaded) { failure[0] = -1; }
            @Override public void onLoadFailed(int code, String msg) { failure[0] = code; }
            @Override public void onLoadStart() { }
        });
        ShadowLooper.idleMainLooper();

        // the SDK's ad server can't be had: its request brings no ad, which the adapter hears as a failed load
        assertEquals(com.kwad.sdk.core.network.e.azA.errorCode, failure[0]);
        assertFalse(ad.isValid());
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
