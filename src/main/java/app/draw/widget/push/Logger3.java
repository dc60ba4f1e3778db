package app.draw.widget.push;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;

// 类说明：站内推送的加载状态：是否在请求中、推送参数与场景标签（FeedLoadHandler 读写）
public class Logger3 {
    public boolean loading;
    public DPWidgetInnerPushParams params;
    public String container;
}
