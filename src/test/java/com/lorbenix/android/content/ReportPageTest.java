package com.lorbenix.android.content;

import android.app.Activity;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.act.DPReportActivity;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ads.player.control.DrawFragment;
import app.ads.player.control.GuidePopupController;
import app.ads.player.control.MenuActionListener;
import app.ads.player.control.ReportDialogListener;
import app.cache.live.AppContextHolder;
import app.dp.widget.WidgetFragment;
import app.ui.panel.ReportFragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The draw page's report page: its result goes back to the draw page through the app's ReportCallback. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ReportPageTest {

    @Test
    public void theReportResultIsRecordedOnTheDrawPageAndThePageCloses() {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        DrawFragment drawPage = new DrawFragment();
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        params.mListener = new IDPDrawListener() { };
        // what the share menu's report entry (MenuActionListener) hands the report page
        DPReportActivity.oOO0o0oo = params;
        DPReportActivity.oOoo00O0 = new ReportDialogListener(new MenuActionListener(new GuidePopupController(drawPage)));
        Activity reportPage = Robolectric.buildActivity(DPReportActivity.class).setup().get();
        WidgetFragment hosted = (WidgetFragment) reportPage.getFragmentManager().getFragments().get(0);

        ReportFragment.notifyReportResult((ReportFragment) hosted.widget, false);

        assertTrue(drawPage.mReportResultPending);
        assertFalse(drawPage.mReportSuccess);
        assertTrue(reportPage.isFinishing());
        // a report page that no one listens to still takes its result
        ReportFragment unheard = new ReportFragment();
        unheard.drawParams = params;
        ReportFragment.notifyReportResult(unheard, true);
    }
}
