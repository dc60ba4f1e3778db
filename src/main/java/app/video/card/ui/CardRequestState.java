package app.video.card.ui;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;

/**
 * 视频单列卡片请求上下文
 *
 * <p>由调用方创建并传入 {@link CardLoadHandler}。</p>
 */
public class CardRequestState {

    /** 外部传入的单列加载参数（可含 mListener） */
    public DPWidgetVideoSingleCardParams cardParams;
    /** 最终生成卡片的 cardId */
    public String cardId;
    /** 是否正在请求 */
    public boolean loading = false;
    /** 卡片类型 */
    public int cardType = 0;
}
