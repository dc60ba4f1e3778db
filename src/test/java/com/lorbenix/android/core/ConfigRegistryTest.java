/*
 * Checks that rebuilding the tab map with TabRegistry.loadTabs leaves out every type listed under
 * ConfigKeys.hiddenTabTypes in ConfigRegistry. Both registries are shared singletons, so each
 * reload is preceded by a clear, leaving the map with only what that load added. The @After step
 * removes the key and rebuilds the full map, so the full tab count that StartTest asserts still
 * holds when it runs after this class.
 */
package com.lorbenix.android.core;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.config.registry.ConfigRegistry;
import app.core.data.settings.config.ConfigKeys;
import app.tabs2.TabRegistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The config registry as the main tab bar reads it: a tab type set hidden is left out of the tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ConfigRegistryTest {

    @After
    public void restore() {
        // Removing the key, not setting an empty list, returns it to its default for later tests.
        ConfigRegistry.remove(ConfigKeys.hiddenTabTypes);
        TabRegistry.INSTANCE.getTabsById().clear();
        TabRegistry.INSTANCE.loadTabs();
    }

    @Test
    public void hiddenTabTypeIsLeftOutOfTheTabBar() {
        // unset, the key answers its default: no tab is hidden
        assertEquals(Collections.emptyList(), ConfigRegistry.get(ConfigKeys.hiddenTabTypes));
        TabRegistry.INSTANCE.getTabsById().clear();
        TabRegistry.INSTANCE.loadTabs();
        // The keys are copied into a list first, because keySet is a view of the map that is
        // cleared two steps later.
        List<Integer> types = new ArrayList<>(TabRegistry.INSTANCE.getTabsById().keySet());
        // At least two types are needed so that hiding one still leaves tabs and the drop in count
        // can be seen.
        assertTrue(types.size() > 1);

        // The first key in the map's iteration order; any registered type would serve.
        Integer hidden = types.get(0);
        ConfigRegistry.set(ConfigKeys.hiddenTabTypes, Collections.singletonList(hidden));
        TabRegistry.INSTANCE.getTabsById().clear();
        TabRegistry.INSTANCE.loadTabs();

        // With five loaded types and one hidden, four remain.
        assertEquals(types.size() - 1, TabRegistry.INSTANCE.getTabsById().size());
        assertFalse(TabRegistry.INSTANCE.getTabsById().containsKey(hidden));

        // removed, the default holds again
        ConfigRegistry.remove(ConfigKeys.hiddenTabTypes);
        assertEquals(Collections.emptyList(), ConfigRegistry.get(ConfigKeys.hiddenTabTypes));
    }
}
