/*
 * Converts an AdMatrixInfo.Styles to and from a JSONObject. Reading builds templateList from a
 * JSON array, creating one MatrixTemplate per element and letting it parse itself. Writing puts
 * the whole list back under a single key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.base.ParsableModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decode.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StylesJsonParser implements JsonConverter {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readStyles((AdMatrixInfo.Styles)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeStyles((AdMatrixInfo.Styles)model, json);
   }

   private static void readStyles(AdMatrixInfo.Styles styles, JSONObject json) {
      if (json != null) {
         // The list is rebuilt on every read. When the array key is missing, templateList ends up
         // empty rather than keeping old entries.
         styles.templateList = new ArrayList();
         JSONArray array = json.optJSONArray(StringDecoder.decode(new byte[]{}, 27));
         if (array != null) {
            for(int i = 0; i < array.length(); ++i) {
               ParsableModel item = new AdMatrixInfo.MatrixTemplate();
               // A non-object element gives null from optJSONObject, but a template is still added
               // for that index.
               item.parseJson(array.optJSONObject(i));
               ((List) styles.templateList).add(item);
            }
         }

      }
   }

   private static JSONObject writeStyles(AdMatrixInfo.Styles styles, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // templateList is written with no null or empty check, passed straight to
      // JsonUtils.putValue.
      JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 212), styles.templateList);
      return json;
   }
}
