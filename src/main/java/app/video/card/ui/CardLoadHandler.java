package app.video.card.ui;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.t.n.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.data.Item;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import app.report.callback.ResultCallback;
import app.report.callback.StringLookup;
import app.util2.Logger2;
import model.BaseModel;
import model.JsonArrayModel;

/**
 * 视频单列加载回调处理器
 *
 * <p>处理接口请求的 onSuccess 和 onError 回调，解析响应数据，构造对象并通知外部 callback。</p>
 */
public class CardLoadHandler implements ResultCallback {

    /** 请求上下文 */
    public final CardRequestState state;
    /** 外部回调 */
    public final IDPWidgetFactory.Callback callback;

    public CardLoadHandler(CardRequestState state, IDPWidgetFactory.Callback callback) {
        this.state = state;
        this.callback = callback;
    }

    /**
     * 请求成功：解析首个条目构造 VideoCardHolder，并通过 mListener 回传视频数据
     *
     * @param data 解析后的 JsonArrayModel
     */
    @Override
    public void onSuccess(Object data) {
        JsonArrayModel jsonArrayModel = (JsonArrayModel) data;
        List<Item> list = jsonArrayModel.getList();

        Logger2.logWarn(StringDecoder.decode(new byte[]{}, 143),
                Base64Decryptor.decrypt(new byte[]{}, 143) + list.size(), null);
        if (list.size() == 0) {
            callback.onError(-3, StringLookup.getMessage(-3));
            return;
        }
        state.loading = false;

        VideoCardHolder videoCard = new VideoCardHolder(state.cardType, list.get(0), state.cardParams, state.cardId);

        callback.onSuccess(videoCard);

        // 通过 mListener 回传视频数据
        if (state.cardParams == null || state.cardParams.mListener == null) {
            return;
        }

        List<Item> itemList = jsonArrayModel.getList();
        if (itemList.isEmpty()) {
            state.cardParams.mListener.onDPRequestFail(-3, StringLookup.getMessage(-3), null);
            String tag = StringDecoder.decode(new byte[]{}, 145);
            StringBuilder builder = new StringBuilder();
            TextBuilders.appendCodeAndLog(new byte[]{}, 54, builder, -3, tag, null);
            return;
        }

        ArrayList<Map<String, Object>> dataList = new ArrayList<>();
        HashMap map = new HashMap<>();
        for (Item item : itemList) {
            map.put(StringDecoder.decode(new byte[]{}, 80), jsonArrayModel.url);
            map.put(StringDecoder.decode(new byte[]{}, 28), item.updatedAt);
            String path = StringDecoder.decode(new byte[]{}, 43);
            map.put(path, item.title);
            TextBuilders.putValueC(item, map, StringDecoder.decode(new byte[]{}, 190));
            TextBuilders.putValueD(item, map, Base64Decryptor.decrypt(new byte[]{}, 12));
            String path4 = Base64Decryptor.decrypt(new byte[]{}, 104);
            map.put(path4, item.level);
            if (item.owner != null) {
                map.put(Base64Decryptor.decrypt(new byte[]{}, 221), item.owner.url);
            }
            map.put(StringDecoder.decode(new byte[]{}, 18), item.getLabel());
            map.put(StringDecoder.decode(new byte[]{}, 249), item.visible);
            // 写入分段信息并将当前 map 加入列表，返回下一条目使用的 map
            map = TextBuilders.putAndAddMap(map, Base64Decryptor.decrypt(new byte[]{}, 240),
                    item.segments, dataList, map);
        }

        state.cardParams.mListener.onDPRequestSuccess(dataList);

        // 逐条记录回传的数据
        String tag;
        StringBuilder builder;
        for (int i = 0; i < dataList.size(); i = TextBuilders.appendLogAndAdvance(
                (Map) TextBuilders.appendAndGet(new byte[]{}, 42, builder, dataList, i), builder, tag, null, i, 1)) {
            tag = StringDecoder.decode(new byte[]{}, 133);
            builder = new StringBuilder();
            TextBuilders.appendNumber(new byte[]{}, 50, builder, i);
        }
    }

    /**
     * 请求失败：通知外部 callback 和 mListener
     *
     * @param code    错误码
     * @param message 错误信息
     * @param data    错误数据（JsonArrayModel 或 null）
     */
    @Override
    public void onError(int code, String message, @Nullable Object data) {
        BaseModel baseModel = (JsonArrayModel) data;
        String tag = StringDecoder.decode(new byte[]{}, 99);
        StringBuilder builder = new StringBuilder();
        TextBuilders.appendCode(new byte[]{}, 12, builder, code);
        TextBuilders.appendMessageAndLog(new byte[]{}, 72, builder, message, tag, null);
        state.loading = false;
        callback.onError(code, message);

        if (state.cardParams != null && state.cardParams.mListener != null) {
            if (baseModel == null) {
                state.cardParams.mListener.onDPRequestFail(code, message, null);
                String failTag = StringDecoder.decode(new byte[]{}, 84);
                StringBuilder failBuilder = new StringBuilder();
                TextBuilders.appendCode(new byte[]{}, 115, failBuilder, code);
                TextBuilders.appendFailMessageAndLog(new byte[]{}, 93, failBuilder, message, failTag, null);
            } else {
                HashMap<String, Object> map = new HashMap<>();
                map.put(Base64Decryptor.decrypt(new byte[]{}, 25), baseModel.url);

                state.cardParams.mListener.onDPRequestFail(code, message, map);
                String failTag = Base64Decryptor.decrypt(new byte[]{}, 40);
                StringBuilder failBuilder = new StringBuilder();
                TextBuilders.appendNumber(new byte[]{}, 117, failBuilder, code);
                TextBuilders.appendMessage(new byte[]{}, 7, failBuilder, message);
                TextBuilders.appendMapAndLog(new byte[]{}, 254, failBuilder, map, failTag, null);
            }
        }
    }
}
