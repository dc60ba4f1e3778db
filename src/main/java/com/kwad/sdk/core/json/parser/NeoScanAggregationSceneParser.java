/*
 * Maps six scene settings between the config model and JSON: four boolean flags, one of them mute,
 * and two int values, neoCountDownTime and noActionTime. parseJson and toJson cast the model and
 * delegate to private static helpers. Reading uses opt getters, so absent keys fall back to false
 * or 0. Writing leaves out exactly those defaults, so an all-default model becomes an empty
 * object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.text.decoder.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class NeoScanAggregationSceneParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonModel jsonHelper, JSONObject json)
  {
    parseFields((com.kwad.sdk.core.response.model.AdGlobalConfigInfo.NeoScanAggregationSceneInfo)jsonHelper, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonHelper, JSONObject json)
  {
    return buildJson((com.kwad.sdk.core.response.model.AdGlobalConfigInfo.NeoScanAggregationSceneInfo)jsonHelper, json);
  }

  private static void parseFields(com.kwad.sdk.core.response.model.AdGlobalConfigInfo.NeoScanAggregationSceneInfo sceneInfo, JSONObject json)
  {
    // With a null object all six fields keep their prior values.
    if (json == null)
      return;
    sceneInfo.neoCountDownNeedSwipeTrigger = json.optBoolean(StringDecoder.decode(new byte[]{}, 51));
    // optInt also coerces numbers sent as strings or as doubles, so "5" and 5.9 both become 5.
    sceneInfo.neoCountDownTime = json.optInt(Base64Decryptor.decrypt(new byte[]{}, 200));
    sceneInfo.noActionStopCountDown = json.optBoolean(Base64Decryptor.decrypt(new byte[]{}, 31));
    sceneInfo.noActionTime = json.optInt(Base64Decryptor.decrypt(new byte[]{}, 146));
    sceneInfo.guidSwipezShowMore = json.optBoolean(StringDecoder.decode(new byte[]{}, 109));
    sceneInfo.mute = json.optBoolean(StringDecoder.decode(new byte[]{}, 195));
  }

  private static JSONObject buildJson(com.kwad.sdk.core.response.model.AdGlobalConfigInfo.NeoScanAggregationSceneInfo sceneInfo, JSONObject json)
  {
    if (json == null)
      json = new JSONObject();
    // Each flag is written only when true and each int only when nonzero; for example, a
    // neoCountDownTime of 3 with everything else at its default produces a one-key object.
    if (sceneInfo.neoCountDownNeedSwipeTrigger)
      com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 56), sceneInfo.neoCountDownNeedSwipeTrigger);
    if (sceneInfo.neoCountDownTime != 0)
      com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 23), sceneInfo.neoCountDownTime);
    if (sceneInfo.noActionStopCountDown)
      com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decryptor.decrypt(new byte[]{}, 231), sceneInfo.noActionStopCountDown);
    // noActionTime is written without regard to noActionStopCountDown, so a nonzero time is kept
    // even when that flag is false.
    if (sceneInfo.noActionTime != 0)
      com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decryptor.decrypt(new byte[]{}, 205), sceneInfo.noActionTime);
    if (sceneInfo.guidSwipezShowMore)
      com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decryptor.decrypt(new byte[]{}, 46), sceneInfo.guidSwipezShowMore);
    if (sceneInfo.mute)
      com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 108), sceneInfo.mute);
    return json;
  }
}
