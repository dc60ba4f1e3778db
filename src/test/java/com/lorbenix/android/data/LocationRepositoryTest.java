package com.lorbenix.android.data;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.data.live.Result2;
import app.data.repository.LocationRepository;
import app.weather.model.AddressInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The weather pages' address repository: the recent places (one per area code) and the current one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class LocationRepositoryTest {

    private static AddressInfo place(String name, String adcode) {
        AddressInfo info = new AddressInfo();
        info.setName(name);
        info.setAdcode(adcode);
        return info;
    }

    private static List<String> names() {
        List<String> names = new ArrayList<>();
        for (AddressInfo info : LocationRepository.INSTANCE.getLocationList().getValue().getValue()) names.add(info.getName());
        return names;
    }

    @Test
    public void recentPlacesKeepOneEntryPerAreaAndTheChosenOneIsCurrent() {
        LocationRepository repository = LocationRepository.INSTANCE;
        // nothing stored yet (the cache's database has a hidden name): the list starts from its named state
        assertTrue(repository.getLocationList().getValue() instanceof Result2.Named);

        AddressInfo hangzhou = place("Hangzhou", "330100");
        repository.addAndSelect(hangzhou);
        repository.addAndSelect(place("Suzhou", "320500"));
        AddressInfo again = place("Hangzhou again", "330100");
        repository.addAndSelect(again);
        assertEquals(List.of("Hangzhou", "Suzhou"), names());
        assertSame(again, repository.getCurrent().getValue().getValue());

        repository.removeByAdcode("330100");
        assertEquals(List.of("Suzhou"), names());
        repository.selectAt(0);
        assertEquals("Suzhou", repository.getCurrent().getValue().getValue().getName());
    }
}
