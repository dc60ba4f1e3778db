package com.lorbenix.android.data;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.cache.clean.DefaultItemConfig;
import app.cache.clean.WelcomeGuide;
import app.config.network.Section;

import static org.junit.Assert.assertEquals;

/**
 * The welcome guide feature (22) and its default-item variant (13): their steps and their codes.
 * Their configs parse a hidden colour, so neither is registered with the features; the parts tested here read none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class WelcomeGuideTest {

    @Test
    public void guideRunsItsThreeSteps() {
        WelcomeGuide guide = new WelcomeGuide();
        Section section = guide.getExtraInfo();
        assertEquals(3, section.getEntries().size());
        assertEquals("Checking the settings", section.getEntries().get(0).getName());
    }

    @Test
    public void defaultItemVariantAddsItsCodeToTheGuides() {
        assertEquals(Arrays.asList(22, 13), new DefaultItemConfig().getDefaultCodes());
        assertEquals(Arrays.asList(22), new WelcomeGuide().getDefaultCodes());
    }
}
