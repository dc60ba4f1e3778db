package com.lorbenix.android.start;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.home.ui.HomeFragment;
import app.router.core.route.Router;
import kotlin.Unit;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Page routes: DRouter finds a page in the route table (com.didi.drouter.loader.host.RouterLoader) by its path, as the tab binder asks for it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class PageRouteTest {

    private static Object open(String path) {
        Object[] created = {"nothing handed back"};
        Router.build(path).navigate(RuntimeEnvironment.getApplication(), page -> {
            created[0] = page;
            return Unit.INSTANCE;
        });
        return created[0];
    }

    @Test
    public void chargingGridRouteGivesItsPage() {
        assertTrue(open("/bat_show/fragment/home") instanceof HomeFragment);
    }

    @Test
    public void unknownRouteGivesNoPage() {
        assertNull(open("/bat_show/fragment/none"));
    }
}
