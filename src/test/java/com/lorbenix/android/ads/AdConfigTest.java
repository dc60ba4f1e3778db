package com.lorbenix.android.ads;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ads.mediation.bidding.response.StringTriple;
import app.ads.rid.repository.AppHolder;
import app.process.JsonUtils;

import static org.junit.Assert.assertEquals;

/** The ad-unit config as the server sends it: spaces with their groups, platforms with their app ids. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class AdConfigTest {

    private static final String CONFIG = "{\"modify_version\":7,"
            + "\"spaces\":[{\"space_id\":\"s1\",\"ad_type\":\"splash\",\"ad_module_name\":\"open\","
            + "\"rid_group\":[{\"group_id\":\"g1\",\"ad_type\":\"splash\"}]}],"
            + "\"platforms\":[{\"appid\":\"1001\",\"ak\":\"secret\",\"platform_name\":\"\"}]}";

    @Test
    public void configParsesIntoSpacesAndPlatformStartTriples() {
        AppHolder holder = JsonUtils.INSTANCE.getGson().fromJson(CONFIG, AppHolder.class);

        assertEquals(7, holder.getModifyVersion());
        assertEquals("s1", holder.getSpaces().get(0).getSpaceId());
        assertEquals("open", holder.getSpaces().get(0).getAdModuleName());
        assertEquals(1, holder.getSpaces().get(0).getRidGroup().size());

        // each platform becomes the triple its network's provider starts from: name, app id, key
        StringTriple triple = holder.getPlatforms().get(0).build();
        assertEquals("1001", triple.getSecond());
        assertEquals("secret", triple.getThird());
    }
}
