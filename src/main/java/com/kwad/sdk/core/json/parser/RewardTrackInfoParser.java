/*
 * Converts the duration and count of a RewardBriefCloseInfo to and from a JSONObject. parseJson
 * and toJson cast the generic JsonModel and call private static helpers, so a model of another
 * type fails with ClassCastException. A null source is ignored when reading, and a fresh object is
 * created when writing into null.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.model.RewardBriefCloseInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardTrackInfoParser implements JsonConverter
{
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    readFromJson((RewardBriefCloseInfo)model, json);
  }
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeToJson((RewardBriefCloseInfo)model, json);
  }
  private static void readFromJson(RewardBriefCloseInfo rewardBriefCloseInfo, JSONObject json){
// Skipping a null source means earlier field values are not overwritten.
if (
(
    json == null) )
    {
      
    return;
    }

    
  // optLong and optInt both fall back to 0 for absent keys, so missing entries zero the fields.
  rewardBriefCloseInfo.duration = 
json.optLong(
        app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 29));

    
  rewardBriefCloseInfo.count = 
json.optInt(
        com.text.codec.StringDecoder.decode(new byte[]{}, 9)    );
    }
	private static JSONObject writeToJson(RewardBriefCloseInfo rewardBriefCloseInfo, JSONObject json) {
		if (json == null) {
        
		// Only non-zero fields are written. A duration of 5000 with count 0 produces a single key,
		// which still reads back as count 0.
		json = new JSONObject();         }           if (rewardBriefCloseInfo.duration != 0) {
           
		JsonUtils.putValue(json, 
            com.text.codec.StringDecoder.decode(new byte[]{}, 116),
		rewardBriefCloseInfo.duration );
                                             }           if (rewardBriefCloseInfo.count != 0) {
           
		JsonUtils.putValue(json, 
           app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 80),
		rewardBriefCloseInfo.count );
                                             }
		return json; 
    }

}
