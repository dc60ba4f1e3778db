package com.lorbenix.android.net;

import android.app.Application;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import app.http.ServiceFactory;
import app.network.api.WeatherApi;
import io.reactivex.rxjava3.observers.TestObserver;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The HTTP stack: the Retrofit service factory builds the app's services over its shared clients. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class HttpStackTest {

    @Test
    public void serviceFactoryBuildsAServiceWhoseFailedRequestEndsInItsErrorPath() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceFactory.init(app);
        // one client per redirect/network choice, shared by every service
        assertSame(ServiceFactory.createClient(false, false), ServiceFactory.createClient(false, false));
        // every client variant writes through the one cache on the shared directory
        assertSame(ServiceFactory.createClient(false, false).cache(), ServiceFactory.createClient(true, true).cache());

        // nobody listens on this address: the request fails and the observable ends in onError (no crash)
        WeatherApi api = ServiceFactory.createService(WeatherApi.class, "http://127.0.0.1:9", false, false);
        TestObserver<?> observer = api.getRealtimeWeather("116.40", "39.90").test();
        assertTrue(observer.awaitDone(20, TimeUnit.SECONDS) != null);
        observer.assertNoValues();
        observer.assertNotComplete();
        observer.assertError(Throwable.class);
    }

    @Test
    public void anUnsetAddressIsRefusedWhenTheServiceIsBuilt() {
        ServiceFactory.init(RuntimeEnvironment.getApplication());
        try {
            ServiceFactory.createService(WeatherApi.class, null, true, false);
            fail("a service without an address was built");
        } catch (IllegalArgumentException expected) {
            assertNotNull(expected.getMessage());
        }
    }
}
