package app.news.nativead;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.text.decode.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import app.util.strings.StringCodec;
import app.util.text.Crypto;
import app.util2.Logger2;
import app.report.callback.ResultCallback;
import app.report.callback.StringLookup;
import model.JsonArrayModel;
import app.config.data.Item;

public class NewsLoadHandler implements ResultCallback {

    public final LoadState state;
    public final IDPNativeData.DPNativeDataListener listener;
    public final DPWidgetNewsParams params;

    public NewsLoadHandler(LoadState state, IDPNativeData.DPNativeDataListener listener, DPWidgetNewsParams params) {
        this.state = state;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void onSuccess(Object res) {
        JsonArrayModel model = (JsonArrayModel) res;
        List<Item> items = model.getList();

        Logger2.logWarn(StringDecoder.decode(new byte[]{}, 122), StringDecoder.decode(new byte[]{}, 88) + items.size(), null);
        if (items.size() == 0) {
            state.loading = false;
            listener.onDPError(-3, StringLookup.messageFor(-3));
            return;
        }

        state.loading = false;
        List<IDPNativeData> dataList = new ArrayList<IDPNativeData>(items.size());
        for (Item item : items) {
            dataList.add(new NativeNewsData(item, params.mChannelCategory));
        }

        listener.onDPNativeDataLoad(dataList);
    }

    @Override
    public void onError(int code, String errorMsg, @Nullable Object err) {
        JsonArrayModel response = (JsonArrayModel) err;
        String tag = StringCodec.Decoder.decode(new byte[]{}, 254);
        StringBuilder builder = new StringBuilder();
        Crypto.TextBuilders.appendDecodedWithInt(new byte[]{}, 44, builder, code);
        Logger2.logWarn(tag, builder.append(StringDecoder.decode(new byte[]{}, 83)).append(String.valueOf(errorMsg)).toString(), null);
        state.loading = false;
        listener.onDPError(code, errorMsg);
    }

}
