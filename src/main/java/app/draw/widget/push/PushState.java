/*
 * Mutable holder pairing push params and a tag with a shown flag that starts false.
 */
package app.draw.widget.push;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;

public class PushState {

    public DPWidgetInnerPushParams params;
    public String tag;
    public boolean shown = false;

}
