package com.lorbenix.android.net;

import com.google.gson.Gson;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.ParseException;
import java.util.List;

import app.http.ServiceFactory;
import app.location.api.HistoryParser;
import app.location.api.WeatherDetail;
import app.network.service.ApiHolder;
import app.network.service.ServiceHolder;
import app.weather.model.DailyItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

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
}
