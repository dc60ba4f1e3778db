/*
 * Handles the result of a news-item request and turns it into SDK native-data objects for the
 * given listener. On success, each Item in the response list becomes one NativeNewsData, and the
 * listener receives them all in one batch. An empty list or an error goes to the listener's
 * onDPError instead. The shared LoadState loading flag is cleared when items are delivered or an
 * error is reported.
 */
package app.news.nativead;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.IDPNativeData;
import com.t.n.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import app.util2.Logger2;
import app.config.data.Item;
import app.report.callback.ResultCallback;
import app.report.callback.StringLookup;
import model.JsonArrayModel;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public class NativeDataLoader implements ResultCallback {

    public final LoadState model;
    public final IDPNativeData.DPNativeDataListener listener;

    public NativeDataLoader(LoadState model,
                            IDPNativeData.DPNativeDataListener listener) {
        this.model = model;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object obj) {

        // Assumes obj is a JsonArrayModel whose list holds Item objects. Any other type fails here
        // with a ClassCastException.
        JsonArrayModel response = (JsonArrayModel) obj;
        List<Item> items = (List<Item>) response.getList();
        Logger2.logWarn(StringDecoder.decode(new byte[] {}, 178),
                Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 20) + items.size(), null);

        // An empty list is reported as error code -3, with the message StringLookup returns for
        // that code.
        if (items.size() == 0) {
            this.listener.onDPError(-3, StringLookup.lookup(-3));
            return;
        }
        model.loading = false;
        // The list is sized to items.size() because exactly one entry is added per item, so 5
        // items give a 5-element list.
        ArrayList<IDPNativeData> arrayList = new ArrayList<>(items.size());
        for (Item item : items) {
            NativeNewsData nativeData = new NativeNewsData(item, StringDecoder.decode(new byte[] {}, 84));
            arrayList.add(nativeData);
        }
        this.listener.onDPNativeDataLoad(arrayList);

    }

    @Override
    public void onError(int code, String message, @Nullable Object obj) {

        JsonArrayModel response = (JsonArrayModel) obj;
        String tag = StringDecoder.decode(new byte[] {}, 205);
        StringBuilder builder = new StringBuilder();
        // Builds a log line from the error code and message, then logs it under the decoded tag.
        TextBuilders.appendDecodedInt(new byte[] {}, 238, builder, code);
        TextBuilders.appendAndLog(new byte[] {}, 42, builder, message, tag, null);
        model.loading = false;
        // The listener gets the original code and message unchanged.
        this.listener.onDPError(code, message);
    }
}
