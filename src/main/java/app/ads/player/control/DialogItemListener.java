/*
 * Guide view listener that keeps the GuidePopupController it was built with; showGuide passes one
 * to each new guide view.
 */
package app.ads.player.control;

import app.sdk.dp.core.ui.anim.GuideView;

public class DialogItemListener implements GuideView.GuideListener {
   public final GuidePopupController controller;

   public DialogItemListener(GuidePopupController controller) {
      this.controller = controller;
   }
}
