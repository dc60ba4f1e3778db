/*
 * Converts a ReportInfo event record, holding an event name, start and end times, a duration and
 * an extra string, to and from a JSONObject through two cast-and-delegate methods. Parsing
 * overwrites the fields from the object; writing skips empty strings and zero times but always
 * writes duration.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.report.model.ReportInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class ReportInfoParser2 implements JsonConverter {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      parseReportInfo((ReportInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toReportInfoJson((ReportInfo)model, json);
   }

   /**
    * A null json leaves report unchanged; otherwise all five fields are overwritten.
    */
   private static void parseReportInfo(ReportInfo report, JSONObject json) {
      if(json != null) {
         report.eventName = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 161));
         if(JSONObject.NULL.toString().equals(report.eventName)) {
            report.eventName = "";
         }

         report.startTime = json.optLong(StringDecoder.decode(new byte[0], 59));
         report.endTime = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[0], 39));
         // The duration fallback is built by parsing a decoded string with the Long constructor,
         // which runs on every call even when the key exists and throws NumberFormatException if
         // that string is not a decimal long.
         report.duration = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[0], 234), new Long(Base64Decryptor.decodeBase64Decrypt(new byte[0], 212)).longValue());
         report.extra = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 223));
         if(JSONObject.NULL.toString().equals(report.extra)) {
            report.extra = "";
         }
      }

   }

   /**
    * The given json is filled in place when present; otherwise a new object is built, and either
    * way the written object is returned.
    */
   private static JSONObject toReportInfoJson(ReportInfo report, JSONObject json) {
      JSONObject target = json;
      if(json == null) {
         target = new JSONObject();
      }

      if(report.eventName != null && !report.eventName.equals("")) {
         JsonUtils.putValue(target, Base64Decryptor.decodeBase64Decrypt(new byte[0], 175), report.eventName);
      }

      if(report.startTime != 0L) {
         JsonUtils.putValue(target, Base64Decryptor.decodeBase64Decrypt(new byte[0], 191), report.startTime);
      }

      if(report.endTime != 0L) {
         JsonUtils.putValue(target, StringDecoder.decode(new byte[0], 168), report.endTime);
      }

      // written even when zero
      JsonUtils.putValue(target, StringDecoder.decode(new byte[0], 177), report.duration);
      // extra is dropped when null or empty, so a parsed JSON null, stored as "", is not written
      // back.
      if(report.extra != null && !report.extra.equals("")) {
         JsonUtils.putValue(target, StringDecoder.decode(new byte[0], 160), report.extra);
      }

      return target;
   }
}
