/*
 * Copies the duration and count of a ReportDataRecord to and from a JSONObject. Both public
 * converter methods cast the JsonModel to ReportDataRecord and hand off to static helpers, so
 * passing any other model type throws ClassCastException. Reading skips a null object, while
 * writing builds a new object when given null.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.report.ReportDataRecord;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardCountInfoParser implements JsonConverter
{
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    readFromJson((ReportDataRecord)model, json);
  }
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeToJson((ReportDataRecord)model, json);
  }
  private static void readFromJson(ReportDataRecord reportDataRecord, JSONObject json){
// A null source leaves both fields exactly as they were instead of zeroing them.
if (
(
    json == null) )
    {
      
    return;
    }

    
  // optLong returns 0 when the key is absent or not numeric, so a missing duration resets the
  // field to 0.
  reportDataRecord.duration = 
json.optLong(
        app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 53));

    
  reportDataRecord.count = 
json.optInt(
        app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 160)    );
    }
	private static JSONObject writeToJson(ReportDataRecord reportDataRecord, JSONObject json) {
		if (json == null) {
        
		// Zero values are left out. A record with duration 0 and count 3 writes only the count
		// key, and reading it back still gives duration 0.
		json = new JSONObject();         }           if (reportDataRecord.duration != 0) {
           
		JsonUtils.putValue(json, 
            com.text.codec.StringDecoder.decode(new byte[]{}, 50),
		reportDataRecord.duration );
                                             }           if (reportDataRecord.count != 0) {
           
		JsonUtils.putValue(json, 
           app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 121),
		reportDataRecord.count );
                                             }
		return json; 
    }

}
