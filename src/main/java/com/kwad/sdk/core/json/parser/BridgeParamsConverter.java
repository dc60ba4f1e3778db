/*
 * Copies a BridgeParamsHandler.Params to and from a JSONObject: parseJson fills two int fields and
 * one text field, and toJson writes them back. Both entry points cast the JsonModel and hand off
 * to a private static helper, so passing any other model type throws ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.BridgeParamsHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class BridgeParamsConverter implements JsonConverter {

   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readFields((BridgeParamsHandler.Params) model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeFields((BridgeParamsHandler.Params) model, json);
   }

   private static void readFields(final BridgeParamsHandler.Params params, final JSONObject jsonObject) {
      // A null object makes this a no-op, so params keeps whatever values it already held.
      if (jsonObject == null) {
         return;
      }
      // optInt gives 0 when the key is absent or its value is not numeric, so a missing value and
      // a stored zero look the same.
      params.primaryValue = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 68));
      params.secondaryValue = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 118));
      params.textValue = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 137));
      // optString turns a JSON null into the text "null"; this maps that, and a literal "null"
      // string, to "".
      if (JSONObject.NULL.toString().equals(params.textValue)) {
         params.textValue = "";
      }
   }

   private static JSONObject writeFields(final BridgeParamsHandler.Params params, final JSONObject jsonObject) {
      JSONObject jsonObj = jsonObject;
      // With no target object a new one is made; otherwise entries are added to the caller's
      // object, and that same object is returned.
      if (jsonObj == null) {
         jsonObj = new JSONObject();
      }
      // Zero ints and null or empty text are skipped; reading that output back gives the same 0
      // and "" through the opt defaults.
      if (params.primaryValue != 0) {
         JsonUtils.putValue(jsonObj, StringDecoder.decode(new byte[]{}, 88), params.primaryValue);
      }
      if (params.secondaryValue != 0) {
         JsonUtils.putValue(jsonObj, StringDecoder.decode(new byte[]{}, 20), params.secondaryValue);
      }
      if (params.textValue != null && !params.textValue.equals("")) {
         JsonUtils.putValue(jsonObj, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 46), params.textValue);
      }
      return jsonObj;
   }
}
