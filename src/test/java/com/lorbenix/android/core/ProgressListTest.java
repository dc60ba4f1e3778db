package com.lorbenix.android.core;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import app.config.network.RankedItem;
import app.timer.progress.viewmodel.ProgressViewModel;

import static org.junit.Assert.assertEquals;

/** The progress list's order: the measured items first by their time, the others after them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ProgressListTest {

    @Test
    public void itemsWithoutATimeKeepOneOrderWhicheverWayTheyCome() {
        RankedItem fast = new RankedItem(1, "", "a", 40);
        RankedItem none = new RankedItem(2, "", "b", -1);
        RankedItem failed = new RankedItem(3, "", "c", -2);
        ProgressViewModel list = new ProgressViewModel();
        list.updateList(Arrays.asList(fast, none, failed));
        List<RankedItem> first = list.getCurrentList();
        list.updateList(Arrays.asList(failed, none, fast));
        assertEquals(first, list.getCurrentList());
    }
}
