package com.lorbenix.android.net;

import android.location.Location;

import com.google.gson.Gson;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import app.data.live.Result2;
import app.data.repository.PageRepository;
import app.geo.AppHolder;
import app.http.ServiceFactory;
import app.location.api.HistoryParser;
import app.location.api.WeatherDetail;
import app.network.service.ApiHolder;
import app.network.service.ServiceHolder;
import app.weather.model.DailyItem;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Weather and location: the weather service's daily answer as the weather pages show it; the hidden addresses. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class WeatherLocationTest {

    private static final String DAILY = "{\"status\":\"ok\","
            + "\"temperature\":[{\"date\":\"2026-12-18\",\"max\":12.6,\"min\":3.4,\"avg\":8},"
            + "{\"date\":\"2026-12-19\",\"max\":10.2,\"min\":-1.6,\"avg\":4}],"
            + "\"humidity\":[{\"date\":\"2026-12-18\",\"max\":0.9,\"min\":0.3,\"avg\":0.55}],"
            + "\"pressure\":[{\"date\":\"2026-12-18\",\"max\":0,\"min\":0,\"avg\":101325}],"
            + "\"wind\":[{\"date\":\"2026-12-18\",\"avg\":{\"speed\":36,\"direction\":90.4}}],"
            + "\"skycon\":[{\"date\":\"2026-12-18\",\"value\":\"CLEAR_DAY\"}]}";

    @Test
    public void dailyForecastBecomesOneDetailPerDay() throws Exception {
        DailyItem daily = new Gson().fromJson(DAILY, DailyItem.class);
        List<WeatherDetail> days = new HistoryParser().parseForecast(daily).getDetails();

        assertEquals(2, days.size());
        WeatherDetail first = days.get(0);
        assertEquals("13", first.getTemperatureHigh().toString());
        assertEquals("3", first.getTemperatureLow().toString());
        assertEquals("55", first.getHumidity().toString());       // share to percent
        assertEquals("1013", first.getPressure().toString());     // Pa to hPa
        assertEquals("36", first.getWindSpeed().toString());
        assertEquals("90", first.getWindDirection().toString());
        assertEquals(5, first.getWindLevel());                     // 36 km/h = 10 m/s: Beaufort 5
        assertEquals("CLEAR_DAY", first.getWeatherCode());
        // the second day has only its temperatures
        assertEquals("-2", days.get(1).getTemperatureLow().toString());
        assertEquals("", days.get(1).getHumidity().toString());
    }

    @Test
    public void aDayWithoutAReadableDateFailsTheForecast() {
        DailyItem daily = new Gson().fromJson(DAILY.replace("2026-12-19", "tomorrow"), DailyItem.class);
        try {
            new HistoryParser().parseForecast(daily);
            fail("a forecast with an unreadable date was parsed");
        } catch (ParseException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("tomorrow"));
        }
    }

    @Test
    public void weatherAndLocationServicesSendNothingWhileTheirAddressIsHidden() {
        ServiceFactory.init(RuntimeEnvironment.getApplication()); // as the app's startup does
        try {
            ServiceHolder.INSTANCE.getService();
            fail("the weather service was built without an address");
        } catch (IllegalArgumentException expected) {
        }
        try {
            ApiHolder.Companion.getInstance().getApiService();
            fail("the location service was built without an address");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void locationProviderAnswersTheEmptyFixAndFailedLookupsWhileItsSourcesAreHidden() {
        ServiceFactory.init(RuntimeEnvironment.getApplication()); // as the app's startup does
        // the system location service is asked for by a hidden name: both providers fall back to the empty fix
        Location location = AppHolder.INSTANCE.observeLocationWithTimeout(1000).blockingFirst();
        assertSame(AppHolder.INSTANCE.getEmptyLocation(), location);
        assertSame(AppHolder.INSTANCE.getEmptyLocation(), AppHolder.INSTANCE.getLastLocation());
        // the IP and geocode lookups go through the location service, whose address is hidden: each answers a failure
        assertTrue(AppHolder.INSTANCE.observeEntries().blockingFirst() instanceof Result2.Failure);
        assertTrue(AppHolder.INSTANCE.queryPlaces("120.15", "30.28").blockingFirst() instanceof Result2.Failure);
    }

    @Test
    public void aFailedForecastLoadStaysWithItsPage() throws Exception {
        List<Throwable> unhandled = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            PageRepository.INSTANCE.loadPages(); // no place is stored here: the load fails
            for (int i = 0; i < 100 && unhandled.isEmpty(); i++) {
                Thread.sleep(10);
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            assertTrue(unhandled.toString(), unhandled.isEmpty());
        } finally {
            RxJavaPlugins.reset();
        }
    }
}
