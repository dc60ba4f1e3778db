package app.feed.loader;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.t.n.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.config.data.Item;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import app.report.callback.ResultCallback;
import app.report.callback.StringLookup;
import app.util2.Logger2;
import model.BaseModel;
import model.JsonArrayModel;

public class FeedLoadCallback implements ResultCallback {
   public final DrawLoader loader;
   public final IDPWidgetFactory.Callback callback;

   public FeedLoadCallback(DrawLoader loader, IDPWidgetFactory.Callback callback) {
      this.loader = loader;
      this.callback = callback;
   }

   @Override
   public void onSuccess(Object response) {
      JsonArrayModel response2 = (JsonArrayModel) response;
      DrawLoader loader = this.loader;
      List<Item> items = response2.getList();
      Objects.requireNonNull(loader);
      ArrayList validItems = new ArrayList<>();
      for (Item item : items) {
         if (item.isTypeFortyNine()) {
            validItems.add(item);
         }
      }
      Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 245),
            StringDecoder.decode(new byte[]{}, 45) + validItems.size(), null);
      if (validItems.size() == 0) {
         loader.loading = false;
         IDPWidgetFactory.Callback callback = this.callback;
         if (callback != null) {
            callback.onError(-3, StringLookup.messageFor(-3));
         }
      } else {
         DrawLoader currentLoader = this.loader;
         currentLoader.loading = false;
         DrawFeedWidget owner = currentLoader.owner;
         owner.drawItem = validItems;
         IDPWidgetFactory.Callback callback = this.callback;
         if (callback != null) {
            callback.onSuccess(owner);
         }
         DrawLoader paramsLoader = this.loader;
         DPWidgetUniversalParams params = paramsLoader.params;
         if (params != null && params.mListener != null) {
            List<Item> responseItems = response2.getList();
            if (responseItems.isEmpty()) {
               paramsLoader.params.mListener.onDPRequestFail(-3, StringLookup.messageFor(-3), null);
               String tag = StringDecoder.decode(new byte[]{}, 164);
               StringBuilder builder = new StringBuilder();
               TextBuilders.logFailureWithCode(new byte[]{}, 203, builder, -3, tag, null);
            } else {
               ArrayList<Map<String, Object>> paramsList = new ArrayList<>();
               HashMap paramsItem = new HashMap<>();
               for (Item item : responseItems) {
                  paramsItem.put(StringDecoder.decode(new byte[]{}, 212), response2.url);
                  paramsItem.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 97), item.updatedAt);
                  paramsItem.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 97), item.updatedAt);
                  TextBuilders.putValueA(item, paramsItem,
                        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 69));
                  TextBuilders.putValueB(item, paramsItem,
                        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 148));
                  paramsItem.put(StringDecoder.decode(new byte[]{}, 5), item.title);
                  if (item.owner != null) {
                     paramsItem.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 49),
                           item.owner.id);
                  }
                  paramsItem.put(StringDecoder.decode(new byte[]{}, 235),
                        item.getDuration());
                  paramsItem.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 106), item.category);
                  // stores the extra value, adds the finished map to the list and returns a fresh map
                  paramsItem = TextBuilders.putAndAddMap(paramsItem,
                        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 106), item.extra, paramsList,
                        paramsItem);
               }
               paramsLoader.params.mListener.onDPRequestSuccess(paramsList);
               String tag;
               StringBuilder builder;
               for (int index = 0; index < paramsList.size(); index = TextBuilders.logMapAndAdvance((Map) TextBuilders.appendDecodedAndGet(new byte[]{}, 242, builder, paramsList, index), builder, tag,
                     null, index, 1)) {
                  tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 174);
                  builder = new StringBuilder();
                  TextBuilders.appendDecodedInt(new byte[]{}, 56, builder, index);
               }
            }
         }
      }
   }

   @Override
   public void onError(int code, String msg, @Nullable Object response) {
      BaseModel response2 = (JsonArrayModel) response;
      String tag = StringDecoder.decode(new byte[]{}, 159);
      StringBuilder builder = new StringBuilder();
      TextBuilders.appendDecodedValue(new byte[]{}, 102, builder, code);
      TextBuilders.logErrorWithMessage(new byte[]{-98, -66}, 137, builder, msg, tag, null);
      this.loader.loading = false;
      IDPWidgetFactory.Callback callback = this.callback;
      if (callback != null) {
         callback.onError(code, msg);
      }
      DrawLoader loader = this.loader;
      DPWidgetUniversalParams params = loader.params;
      if (params != null) {
         IDPDrawListener listener = params.mListener;
         if (listener != null) {
            if (response2 == null) {
               listener.onDPRequestFail(code, msg, null);
               String failTag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 76);
               StringBuilder failBuilder = new StringBuilder();
               TextBuilders.appendDecodedInt(new byte[]{}, 39, failBuilder, code);
               TextBuilders.logFailureWithMessage(new byte[]{}, 108, failBuilder, msg, failTag, null);
            } else {
               HashMap<String, Object> map = new HashMap<>();
               map.put(StringDecoder.decode(new byte[]{}, 58), response2.url);
               loader.params.mListener.onDPRequestFail(code, msg, map);
               String failTag = Base64Decryptor.decodeBase64Decrypt(new byte[]{},
                     153);
               StringBuilder failBuilder = new StringBuilder();
               TextBuilders.appendDecodedValue(new byte[]{}, 104, failBuilder,
                     code);
               TextBuilders.appendDecodedString(new byte[]{},
                     122, failBuilder, msg);
               TextBuilders.logFailureWithMap(new byte[]{}, 24, failBuilder, map, failTag, null);
            }
         }
      }
   }
}
