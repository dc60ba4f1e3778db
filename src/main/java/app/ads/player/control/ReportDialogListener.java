/*
 * Report activity callback that keeps the MenuActionListener passed to its constructor.
 */
package app.ads.player.control;

import com.bytedance.sdk.dp.act.DPReportActivity;

public class ReportDialogListener implements DPReportActivity.oO0oOOO0 {
   public final MenuActionListener menuListener;

   public ReportDialogListener(MenuActionListener menuListener) {
      this.menuListener = menuListener;
   }
}
