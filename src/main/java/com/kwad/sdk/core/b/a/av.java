/*
 * Converts an AdInfo.AdTrackInfo, an int type plus a list of URL strings, to and from JSON for the
 * d_2 contract, with the public methods casting the model and delegating to private static
 * workers.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.x;
import com.text.codec.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class av
  implements d_2
{
  private static void a(AdInfo.AdTrackInfo info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    info.type = json.optInt(StringDecoder.decode(new byte[] {}, 251));
    // urls is replaced by a new empty list before reading, so it is non-null after any parse with
    // non-null json, even when the array key is missing or not an array.
    info.urls = new ArrayList();
    JSONArray array = json.optJSONArray(StringDecoder.decode(new byte[] {}, 107));
    if (array != null) {
      for (int i = 0; i < array.length(); i++) {
        // Each element is cast to String; a number, nested object or JSON null element makes the
        // cast throw ClassCastException.
        info.urls.add((String)array.opt(i));
      }
    }
  }
  
  private static JSONObject b(AdInfo.AdTrackInfo info, JSONObject json)
  {
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    // A zero type is left out, since optInt reads a missing key as 0; urls below is written
    // whatever it holds.
    if (info.type != 0) {
      x.putValue(result, StringDecoder.decode(new byte[] {}, 159), info.type);
    }
    x.putValue(result, StringDecoder.decode(new byte[] {}, 2), info.urls);
    return result;
  }
  
  @Override
  public final void a(b_2 model, JSONObject json)
  {
    a((AdInfo.AdTrackInfo)model, json);
  }
  
  @Override
  public final JSONObject b(b_2 model, JSONObject json)
  {
    return b((AdInfo.AdTrackInfo)model, json);
  }
}
