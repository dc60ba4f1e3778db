package app.draw.widget.push;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.text.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.files.TextBuilders;
import app.config.data.Item;
import app.decode.Base64Decryptor;
import app.util2.Logger2;
import app.report.callback.ResultCallback;
import app.report.callback.StringLookup;
import model.BaseModel;
import model.JsonArrayModel;

public class FeedLoadHandler implements ResultCallback {
    public final Logger3 holder;

    public final IDPWidgetFactory.Callback callback;

    public FeedLoadHandler(Logger3 holder, IDPWidgetFactory.Callback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object x0) {
        JsonArrayModel itemDataModel = (JsonArrayModel) x0;
        ArrayList<Item> data = new ArrayList<>();
        for (Item item : itemDataModel.getList()) {
            if (item.isTypeFortyNine()) {
                data.add(item);
            }
        }
        Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 174), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 226) + data.size(), null);
        if (data.size() == 0) {
            holder.loading = false;
            callback.onError(-3, StringLookup.errorMessage(-3));
        } else {
            holder.loading = false;
            callback.onSuccess(new ApiException(data.get(0), holder.params, holder.container));
            if ((holder.params != null) && (holder.params.mListener != null)) {
                // 回调数据
                List<Item> feedList = itemDataModel.getList();
                if (feedList.isEmpty()) {
                    holder.params.mListener.onDPRequestFail(-3, StringLookup.errorMessage(-3), null);
                    String tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 136);
                    StringBuilder builder = new StringBuilder();
                    TextBuilders.logFailureWithCode(new byte[]{}, 158, builder, -3, tag, null);
                } else {
                    ArrayList<Map<String, Object>> feedDataList = new ArrayList<>();
                    HashMap map = new HashMap<>();
                    for (Item item : feedList) {
                        map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 204), itemDataModel.url);
                        map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 149), item.updatedAt);
                        map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 229), item.title);
                        TextBuilders.putValueA(item, map, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 185));
                        TextBuilders.putValueB(item, map, StringDecoder.decode(new byte[]{}, 137));
                        map.put(StringDecoder.decode(new byte[]{}, 251), item.level);
                        if (item.owner != null)
                            map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 192), item.owner.name);
                        map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 199), item.getLabel());
                        map.put(StringDecoder.decode(new byte[]{}, 70), item.visible);
                        map = TextBuilders.putAndAddMap(map, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 28), item.segments, feedDataList, map);
                    }
                    holder.params.mListener.onDPRequestSuccess(feedDataList);
                    // log every entry handed to the listener
                    for (int i = 0; i < feedDataList.size(); ) {
                        String tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 140);
                        StringBuilder builder = new StringBuilder();
                        TextBuilders.appendDecodedInt(new byte[]{}, 178, builder, i);
                        i = TextBuilders.logEntryAndAdvance((Map) TextBuilders.appendAndGet(new byte[]{}, 162, builder, feedDataList, i), builder, tag, null, i, 1);
                    }
                }
            }
        }
    }

    @Override
    public void onError(int code, String msg, @Nullable Object x1) {
        BaseModel itemDataModel = (JsonArrayModel) x1;
        String tag = StringDecoder.decode(new byte[]{}, 206);
        StringBuilder builder = new StringBuilder();
        TextBuilders.appendCode(new byte[]{}, 174, builder, code);
        TextBuilders.appendMessageAndLog(new byte[]{}, 175, builder, msg, tag, null);
        holder.loading = false;
        callback.onError(code, msg);
        if (holder.params != null) {
            IDPDrawListener listener = holder.params.mListener;
            if (listener != null) {
                if (null == itemDataModel) {
                    listener.onDPRequestFail(code, msg, null);
                    String failTag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 109);
                    StringBuilder failBuilder = new StringBuilder();
                    TextBuilders.appendCode(new byte[]{}, 194, failBuilder, code);
                    TextBuilders.logFailureWithMessage(new byte[]{}, 101, failBuilder, msg, failTag, null);
                } else {
                    HashMap<String, Object> extraData = new HashMap<>();
                    extraData.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 127), itemDataModel.url);
                    holder.params.mListener.onDPRequestFail(code, msg, extraData);
                    String failTag = StringDecoder.decode(new byte[]{}, 96);
                    StringBuilder failBuilder = new StringBuilder();
                    TextBuilders.appendCode(new byte[]{}, 67, failBuilder, code);
                    TextBuilders.appendMessage(new byte[]{}, 232, failBuilder, msg);
                    TextBuilders.appendMapAndLog(new byte[]{}, 66, failBuilder, extraData, failTag, null);
                }
            }
        }
    }
}
