/*
 * Converts a scene model, with its sceneId string and its aMx list of download-info models, to and
 * from a JSONObject. Reading builds one new download-info object per array element through that
 * class's own parseJson, so the nested parsing lives there.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.tools.strings.StringDecoder;

import java.util.ArrayList;

import app.decode.Base64Decryptor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class hp implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((com.kwad.sdk.g.a.a) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((com.kwad.sdk.g.a.a) jsonModel, jsonObject);
    }

    private static void a(com.kwad.sdk.g.a.a sceneData, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        sceneData.sceneId = jsonObject.optString(Base64Decryptor.decrypt(new byte[]{}, 12));
        if (JSONObject.NULL.toString().equals(sceneData.sceneId)) {
            sceneData.sceneId = "";
        }
        // The list is replaced by a fresh one before the array is read, so a missing array leaves
        // aMx empty rather than null, and earlier entries are dropped.
        sceneData.aMx = new ArrayList();
        JSONArray optJSONArray = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, 118));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                com.kwad.sdk.g.a.b apkDownloadInfo = new com.kwad.sdk.g.a.b();
                // Each array index adds exactly one entry, whatever parseJson makes of it, so a
                // 3-element array gives 3 items.
                apkDownloadInfo.parseJson(optJSONArray.optJSONObject(i));
                sceneData.aMx.add(apkDownloadInfo);
            }
        }
    }

    private static JSONObject b(com.kwad.sdk.g.a.a sceneData, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (!(sceneData.sceneId == null || sceneData.sceneId.equals(""))) {
            com.kwad.sdk.utils.x.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 153), sceneData.sceneId);
        }
        // Unlike sceneId, the list is passed to putValue with no empty or null check here.
        com.kwad.sdk.utils.x.putValue(jsonObject, Base64Decryptor.decrypt(new byte[]{}, 6), sceneData.aMx);
        return jsonObject;
    }
}
