package com.lorbenix.android.ads;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ads.frequency.model.CellConfig;
import ads.frequency.model.RuleMapper;
import ads.placement.model.AdCell;
import ads.placement.model.AdUnitConfig;
import app.db.AppDatabaseProvider;
import app.events.tracker.attribution.strategy.LtvModelKt;
import app.strategy.config.model.StrategyConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The attribution strategy and frequency cells as the app reads them (its Gson), mapped by the ads' rule mapper. */
@RunWith(RobolectricTestRunner.class)
public class FrequencyRulesTest {

    @Test
    public void strategyBecomesOneAdUnitPerCallbackAim() {
        StrategyConfig config = AppDatabaseProvider.INSTANCE.getGson().fromJson(
                "{\"strategy_id\":7,\"strategy_ver\":2,\"callback_aim_module_array\":["
                        + "{\"callback_aim_template\":\"pay\",\"modules\":[{\"event_name\":\"ad_show\",\"computing_time\":3}]},"
                        + "{\"callback_aim_template\":\"retain\",\"modules\":[]}]}",
                StrategyConfig.class);

        List<AdUnitConfig> units = LtvModelKt.toLtvModel(config);

        assertEquals(2, units.size());
        assertEquals("7", units.get(0).getAdId());
        assertEquals("pay", units.get(0).getAimType());
        assertEquals("ad_show", units.get(0).getModules().get(0).getEventName());
        assertEquals(3, units.get(0).getModules().get(0).getComputingTime());
        assertEquals("7", units.get(1).getAdId());
        assertEquals("retain", units.get(1).getAimType());
        assertTrue(units.get(1).getModules().isEmpty());
    }

    @Test
    public void cellTakesItsRuleAndParsesTheListsThatAreJsonSkippingTheOthers() {
        CellConfig cell = AppDatabaseProvider.INSTANCE.getGson().fromJson(
                "{\"cell_code\":\"c1\",\"operator\":\"and\",\"cell_value\":5,\"cell_info\":{"
                        + "\"time_frame\":3,\"satisfy\":2,\"cell_type\":\"count\",\"cell_behavior_type\":\"show\","
                        + "\"ad_type\":\"[\\\"reward\\\",\\\"splash\\\"]\",\"space_id\":\"not a list\","
                        + "\"window_periods\":[\"1d\",\"7d\"],\"retention_event\":\"day2\"}}",
                CellConfig.class);

        AdCell mapped = RuleMapper.mapCell(cell);

        assertEquals("c1", mapped.getCellCode());
        assertEquals(5, mapped.getCellValue());
        assertEquals(3, mapped.getTimeFrame());
        assertEquals(2, mapped.getSatisfy());
        assertEquals("count", mapped.getCellType());
        assertEquals("show", mapped.getBehaviorType());
        assertEquals(Arrays.asList("reward", "splash"), mapped.getClickUrls());
        assertEquals(Collections.emptyList(), mapped.getImpressionUrls());
        assertEquals(Arrays.asList("1d", "7d"), mapped.getTypeLookup().getTags());
        assertEquals("day2", mapped.getTypeLookup().getStateValue());
    }

    @Test
    public void cellWithoutRuleKeepsOnlyItsOwnFields() {
        CellConfig cell = AppDatabaseProvider.INSTANCE.getGson().fromJson(
                "{\"cell_code\":\"c2\",\"cell_value\":1}", CellConfig.class);

        AdCell mapped = RuleMapper.mapCell(cell);

        assertEquals("c2", mapped.getCellCode());
        assertEquals(null, mapped.getTypeLookup());
        assertTrue(mapped.getClickUrls().isEmpty());
    }
}
