/*
 * Converts a NamedItemList to and from a JSONObject. When reading, each array element becomes a
 * new NamedItem that parses itself. When writing, the whole items list is handed to
 * JsonUtils.putValue under one key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.base.ParsableModel;
import com.kwad.sdk.module.item.model.NamedItem;
import com.kwad.sdk.module.item.model.NamedItemList;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import app.decode.Base64Decryptor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NamedItemListJsonParser implements JsonConverter {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readItemList((NamedItemList)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeItemList((NamedItemList)model, json);
   }

   private static void readItemList(NamedItemList list, JSONObject json) {
      if (json != null) {
         // The list is replaced before the array is checked. A present object with no array leaves
         // an empty list, not the previous contents.
         list.items = new ArrayList();
         JSONArray array = json.optJSONArray(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 13));
         if (array != null) {
            for(int i = 0; i < array.length(); ++i) {
               ParsableModel item = new NamedItem();
               // optJSONObject gives null for an element that is not an object. Each index still
               // adds one item, so order and length follow the array.
               item.parseJson(array.optJSONObject(i));
               ((List) list.items).add(item);
            }
         }

      }
   }

   private static JSONObject writeItemList(NamedItemList list, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // Unlike the string parsers, this write has no emptiness check, so the list is passed on as
      // is.
      JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 165), list.items);
      return json;
   }
}
