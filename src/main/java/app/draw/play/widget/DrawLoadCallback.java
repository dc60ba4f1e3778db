package app.draw.play.widget;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetTextChainParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.t.n.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import app.config.data.Item;
import model.JsonArrayModel;
import app.report.callback.ResultCallback;
import app.report.callback.StringLookup;
import app.util2.Logger2;

public class DrawLoadCallback implements ResultCallback {
    public final DrawLoader loader;

    public final IDPWidgetFactory.Callback callback;

    public DrawLoadCallback(DrawLoader drawLoader, IDPWidgetFactory.Callback callback2) {
        this.loader = drawLoader;
        this.callback = callback2;
    }

    @Override
    public void onSuccess(Object obj) {
        final JsonArrayModel jsonArrayModel = (JsonArrayModel) obj;
        List<Item> filterItems = new ArrayList<>();
        for (Item item : jsonArrayModel.getList()) {
            if (item.isTypeFortyNine()) {
                filterItems.add(item);
            }
        }
        Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 142), StringDecoder.decode(new byte[]{}, 118) + filterItems.size(), null);
        if (filterItems.size() == 0) {
            if (this.callback != null) {
                this.callback.onError(-3, StringLookup.messageFor(-3));
                return;
            }
            return;
        }
        this.loader.loading = false;
        TextChainWidget widget = this.loader.items;
        widget.items = filterItems;
        if (widget.view != null) {
            widget.view.bind(filterItems, widget.params, widget.scene);
        }
        if (this.callback != null) {
            this.callback.onSuccess(this.loader.items);
        }
        if (this.loader.params == null || this.loader.params.mListener == null) {
            return;
        }
        DPWidgetTextChainParams dPWidgetTextChainParams = this.loader.params;
        // The listener is told about the unfiltered list
        List<Item> list = jsonArrayModel.getList();
        if (list.isEmpty()) {
            dPWidgetTextChainParams.mListener.onDPRequestFail(-3, StringLookup.messageFor(-3), null);
            String str = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 228);
            StringBuilder sb = new StringBuilder();
            TextBuilders.logErrorCode(new byte[]{}, 68, sb, -3, str, null);
            return;
        }
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        for (Item item : list) {
            hashMap.put(StringDecoder.decode(new byte[]{}, 83), jsonArrayModel.url);
            hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 83), item.updatedAt);
            hashMap.put(StringDecoder.decode(new byte[]{}, 15), item.title);
            TextBuilders.putValueA(item, hashMap, StringDecoder.decode(new byte[]{}, 72));
            TextBuilders.putValueB(item, hashMap, StringDecoder.decode(new byte[]{}, 83));
            hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 19), item.level);
            if (item.owner != null) {
                hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 197), item.owner.id);
            }
            hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 45), item.getLabel());
            hashMap.put(StringDecoder.decode(new byte[]{}, 130), item.visible);
            // Adds the filled map to the list and hands back the map for the next item
            hashMap = TextBuilders.putAndAddMap(hashMap, StringDecoder.decode(new byte[]{}, 225), item.segments, arrayList, hashMap);
        }
        dPWidgetTextChainParams.mListener.onDPRequestSuccess(arrayList);
        for (int i = 0; i < arrayList.size(); ) {
            String str = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 150);
            StringBuilder sb = new StringBuilder();
            TextBuilders.appendInt(new byte[]{}, 255, sb, i);
            // Logs the map at index i and returns the next index
            i = TextBuilders.logMapAddInts((Map) TextBuilders.getListItemBuilt(new byte[]{}, 82, sb, arrayList, i), sb, str, null, i, 1);
        }
    }

    @Override
    public void onError(int i, String str, @Nullable Object obj) {
        JsonArrayModel jsonArrayModel = (JsonArrayModel) obj;
        String str2 = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 10);
        StringBuilder sb = new StringBuilder();
        TextBuilders.appendInt(new byte[]{}, 243, sb, i);
        TextBuilders.logErrorStringBuilt(new byte[]{}, 86, sb, str, str2, null);
        this.loader.loading = false;
        if (this.callback != null) {
            this.callback.onError(i, str);
        }
        if (this.loader.params == null || this.loader.params.mListener == null) {
            return;
        }
        if (jsonArrayModel == null) {
            this.loader.params.mListener.onDPRequestFail(i, str, null);
            String str3 = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 14);
            StringBuilder sb2 = new StringBuilder();
            TextBuilders.appendInt(new byte[]{}, 192, sb2, i);
            TextBuilders.logWithString(new byte[]{}, 164, sb2, str, str3, null);
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(StringDecoder.decode(new byte[]{}, 135), jsonArrayModel.url);
        this.loader.params.mListener.onDPRequestFail(i, str, hashMap);
        String str3 = StringDecoder.decode(new byte[]{}, 135);
        StringBuilder sb2 = new StringBuilder();
        TextBuilders.appendCode(new byte[]{}, 196, sb2, i);
        TextBuilders.appendMessage(new byte[]{}, 216, sb2, str);
        TextBuilders.logMapError(new byte[]{}, 179, sb2, hashMap, str3, null);
    }
}
