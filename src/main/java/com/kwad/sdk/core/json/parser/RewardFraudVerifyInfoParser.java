/*
 * Converts the verification settings held in AdInfo.RewardFraudVerifyInfo, an int value and a
 * boolean switch, to and from a JSONObject. The public converter methods cast the JsonModel and
 * forward to static helpers, so any other model type throws ClassCastException. When the target
 * object is null, toJson creates one and returns it.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardFraudVerifyInfoParser implements JsonConverter
{
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    readFromJson((AdInfo.RewardFraudVerifyInfo)model, json);
  }
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeToJson((AdInfo.RewardFraudVerifyInfo)model, json);
  }
  private static void readFromJson(AdInfo.RewardFraudVerifyInfo rewardFraudVerifyInfo, JSONObject json){
if (
(
    json == null) )
    {
      
    // Returning early on a null source keeps whatever values the model already had.
    return;
    }

    
  // When the key is missing or not numeric, optInt uses the decoded fallback string parsed by the
  // Integer constructor. If that string is not a valid integer, a NumberFormatException escapes
  // from parsing.
  rewardFraudVerifyInfo.fraudVerifyAdvanceMs = 
json.optInt(




    com.text.codec.StringDecoder.decode(new byte[]{}, 31)
    , 
    new Integer(
        app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 151)).intValue());

    
  // A missing key reads as false.
  rewardFraudVerifyInfo.fraudVerifySwitch = 
json.optBoolean(
        com.text.codec.StringDecoder.decode(new byte[]{}, 5)    );
    }
	private static JSONObject writeToJson(AdInfo.RewardFraudVerifyInfo rewardFraudVerifyInfo, JSONObject json) {
		if (json == null) {
        
		json = new JSONObject();         }
        
		// Unlike the switch, this value is written even when it is 0.
		JsonUtils.putValue(json, 
            
		com.text.codec.StringDecoder.decode(new byte[]{}, 141), 
		rewardFraudVerifyInfo.fraudVerifyAdvanceMs );
                                        // A false switch is omitted. Reading back treats the
                                        // absent key as false, so the value survives a round trip.
                                        if (rewardFraudVerifyInfo.fraudVerifySwitch) {
              
		JsonUtils.putValue(json, 
           app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 125),
		rewardFraudVerifyInfo.fraudVerifySwitch );
                                             }
		return json; 
    }

}
