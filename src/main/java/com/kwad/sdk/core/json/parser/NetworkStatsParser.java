/*
 * Maps a NetworkStats2 record of request timing and outcome to and from a JSONObject. parseJson
 * copies 27 fields (timestamps, durations, sizes, flags, codes and two strings) out of the object,
 * and toJson writes the same 27 fields back, keeping only non-zero numbers and non-empty strings.
 * Both public methods cast the model and delegate to private static helpers that share no state.
 * Keys are produced by decoder calls rather than literals.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.network.NetworkStats2;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class NetworkStatsParser implements JsonConverter {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      // The cast fails with ClassCastException if model is not a NetworkStats2; a null model
      // passes the cast and only throws NullPointerException inside the helper once json is
      // non-null.
      parseNetworkStats((NetworkStats2)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toNetworkStatsJson((NetworkStats2)model, json);
   }

   /**
    * Does nothing when json is null, leaving stats untouched; otherwise all 27 fields are
    * overwritten, so values set earlier are lost even when their key is absent.
    */
   private static void parseNetworkStats(NetworkStats2 stats, JSONObject json) {
      if(json != null) {
         // optLong returns 0 for a missing key or an unreadable value, so an absent timestamp
         // reads as 0 rather than failing; a numeric string such as "15" is coerced to 15.
         stats.requestStartTime = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[0], 228));
         stats.dnsStartTime = json.optLong(StringDecoder.decode(new byte[0], 221));
         stats.dnsCostTime = json.optLong(StringDecoder.decode(new byte[0], 17));
         // Int fields such as this one, connectionReused and proxyUsed use optInt, which likewise
         // defaults to 0; a double value is truncated, e.g. 2.9 becomes 2.
         stats.dnsSource = json.optInt(StringDecoder.decode(new byte[0], 76));
         stats.connectStartTime = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[0], 126));
         stats.connectCostTime = json.optLong(StringDecoder.decode(new byte[0], 109));
         stats.tlsStartTime = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[0], 55));
         stats.tlsCostTime = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[0], 27));
         stats.requestHeaderTime = json.optLong(StringDecoder.decode(new byte[0], 149));
         stats.requestBodyTime = json.optLong(StringDecoder.decode(new byte[0], 17));
         stats.responseHeaderTime = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[0], 15));
         stats.responseBodyTime = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[0], 10));
         stats.waitingResponseTime = json.optLong(StringDecoder.decode(new byte[0], 61));
         stats.responseParseTime = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[0], 143));
         stats.callbackTime = json.optLong(StringDecoder.decode(new byte[0], 162));
         stats.totalCostTime = json.optLong(StringDecoder.decode(new byte[0], 127));
         stats.requestSize = json.optLong(StringDecoder.decode(new byte[0], 254));
         stats.connectionReused = json.optInt(StringDecoder.decode(new byte[0], 132));
         stats.remoteIp = json.optString(StringDecoder.decode(new byte[0], 121));
         // An explicit JSON null arrives from optString as the text "null"; it is mapped to "" so
         // later code sees one empty value.
         if(JSONObject.NULL.toString().equals(stats.remoteIp)) {
            stats.remoteIp = "";
         }

         stats.protocolVersion = json.optInt(StringDecoder.decode(new byte[0], 159));
         stats.result = json.optInt(StringDecoder.decode(new byte[0], 96));
         stats.responseSize = json.optLong(StringDecoder.decode(new byte[0], 132));
         stats.errorMessage = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 51));
         if(JSONObject.NULL.toString().equals(stats.errorMessage)) {
            stats.errorMessage = "";
         }

         stats.errorCode = json.optInt(StringDecoder.decode(new byte[0], 123));
         stats.retryCount = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 80));
         stats.networkType = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 220));
         stats.proxyUsed = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 237));
      }

   }

   /**
    * Reuses json when given, adding keys to it in place and keeping its other entries; a fresh
    * JSONObject is made only when json is null, and whichever object was written is returned.
    */
   private static JSONObject toNetworkStatsJson(NetworkStats2 stats, JSONObject json) {
      JSONObject target = json;
      if(json == null) {
         target = new JSONObject();
      }

      // Each numeric field is written only when non-zero: a requestStartTime of 0 adds no key
      // while 1500 adds one, so a zero and an unset field produce the same output.
      if(stats.requestStartTime != 0L) {
         JsonUtils.putValue(target, Base64Decryptor.decodeBase64Decrypt(new byte[0], 7), stats.requestStartTime);
      }

      if(stats.dnsStartTime != 0L) {
         JsonUtils.putValue(target, StringDecoder.decode(new byte[0], 242), stats.dnsStartTime);
      }

      if(stats.dnsCostTime != 0L) {
         JsonUtils.putValue(target, StringDecoder.decode(new byte[0], 194), stats.dnsCostTime);
      }

      if(stats.dnsSource != 0) {
         JsonUtils.putValue(target, Base64Decryptor.decodeBase64Decrypt(new byte[0], 222), stats.dnsSource);
      }

      if(stats.connectStartTime != 0L) {
         JsonUtils.putValue(target, StringDecoder.decode(new byte[0], 128), stats.connectStartTime);
      }

      if(stats.connectCostTime != 0L) {
         JsonUtils.putValue(target, StringDecoder.decode(new byte[0], 169), stats.connectCostTime);
      }

      if(stats.tlsStartTime != 0L) {
         JsonUtils.putValue(target, StringDecoder.decode(new byte[0], 118), stats.tlsStartTime);
      }

      if(stats.tlsCostTime != 0L) {
         JsonUtils.putValue(target, Base64Decryptor.decodeBase64Decrypt(new byte[0], 31), stats.tlsCostTime);
      }

      if(stats.requestHeaderTime != 0L) {
         JsonUtils.putValue(target, Base64Decryptor.decodeBase64Decrypt(new byte[0], 139), stats.requestHeaderTime);
      }

      if(stats.requestBodyTime != 0L) {
         JsonUtils.putValue(target, Base64Decryptor.decodeBase64Decrypt(new byte[0], 96), stats.requestBodyTime);
      }

      if(stats.responseHeaderTime != 0L) {
         JsonUtils.putValue(target, StringDecoder.decode(new byte[0], 27), stats.responseHeaderTime);
      }

      if(stats.responseBodyTime != 0L) {
         JsonUtils.putValue(target, Base64Decryptor.decodeBase64Decrypt(new byte[0], 181), stats.responseBodyTime);
      }

      if(stats.waitingResponseTime != 0L) {
         JsonUtils.putValue(target, Base64Decryptor.decodeBase64Decrypt(new byte[0], 147), stats.waitingResponseTime);
      }

      if(stats.responseParseTime != 0L) {
         JsonUtils.putValue(target, StringDecoder.decode(new byte[0], 124), stats.responseParseTime);
      }

      if(stats.callbackTime != 0L) {
         JsonUtils.putValue(target, StringDecoder.decode(new byte[0], 201), stats.callbackTime);
      }

      if(stats.totalCostTime != 0L) {
         JsonUtils.putValue(target, Base64Decryptor.decodeBase64Decrypt(new byte[0], 143), stats.totalCostTime);
      }

      if(stats.requestSize != 0L) {
         JsonUtils.putValue(target, Base64Decryptor.decodeBase64Decrypt(new byte[0], 98), stats.requestSize);
      }

      // Flag-like ints such as connectionReused follow the same rule, so a 0 flag is left out
      // rather than written as 0.
      if(stats.connectionReused != 0) {
         JsonUtils.putValue(target, Base64Decryptor.decodeBase64Decrypt(new byte[0], 14), stats.connectionReused);
      }

      // Strings are skipped when null or empty, which includes the empty value that parsing stores
      // for a JSON null.
      if(stats.remoteIp != null && !stats.remoteIp.equals("")) {
         JsonUtils.putValue(target, Base64Decryptor.decodeBase64Decrypt(new byte[0], 1), stats.remoteIp);
      }

      if(stats.protocolVersion != 0) {
         JsonUtils.putValue(target, StringDecoder.decode(new byte[0], 104), stats.protocolVersion);
      }

      if(stats.result != 0) {
         JsonUtils.putValue(target, StringDecoder.decode(new byte[0], 94), stats.result);
      }

      if(stats.responseSize != 0L) {
         JsonUtils.putValue(target, Base64Decryptor.decodeBase64Decrypt(new byte[0], 50), stats.responseSize);
      }

      if(stats.errorMessage != null && !stats.errorMessage.equals("")) {
         JsonUtils.putValue(target, StringDecoder.decode(new byte[0], 172), stats.errorMessage);
      }

      if(stats.errorCode != 0) {
         JsonUtils.putValue(target, StringDecoder.decode(new byte[0], 25), stats.errorCode);
      }

      if(stats.retryCount != 0) {
         JsonUtils.putValue(target, StringDecoder.decode(new byte[0], 10), stats.retryCount);
      }

      if(stats.networkType != 0) {
         JsonUtils.putValue(target, StringDecoder.decode(new byte[0], 216), stats.networkType);
      }

      if(stats.proxyUsed != 0) {
         JsonUtils.putValue(target, StringDecoder.decode(new byte[0], 158), stats.proxyUsed);
      }

      // The returned object has at most 27 keys added by this call, one fewer for each zero or
      // empty field.
      return target;
   }
}
