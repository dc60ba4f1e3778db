package ad.news.loader;

import androidx.annotation.Nullable;

import com.t.n.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import app.decode.Base64Decryptor;
import app.report.callback.ResultCallback;
import app.util2.JsonUtils;
import model.JsonObjectModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchWordCallback implements ResultCallback {
    public final NewsAdLoader presenter;

    public SearchWordCallback(NewsAdLoader presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        JsonObjectModel result = (JsonObjectModel) data;
        if (result == null) {
            return;
        }
        List<String> words = new ArrayList<>();
        if (result.data != null) {
            JSONArray jsonArray = JsonUtils.getJsonArray((JSONObject) result.data, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 148));
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        words.add(jsonArray.getString(i));
                    } catch (JSONException ignored) {

                    }
                }
            }
        }

        List<String> hints = new ArrayList<>();
        if (result.data != null) {
            JSONArray jsonArray = JsonUtils.getJsonArray((JSONObject) result.data, StringDecoder.decode(new byte[]{}, 83));
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        hints.add(jsonArray.getString(i));
                    } catch (JSONException ignored) {

                    }
                }
            }
        }

        List<SearchWord> searchWords = new ArrayList<>();
        for (int i = 0; i < words.size() && i < hints.size(); i++) {
            searchWords.add(new SearchWord(words.get(i), hints.get(i)));
        }

        if (presenter.view != null) {
            ((SearchWordListener) presenter.view).onWordsRefreshed(searchWords);
        }

    }

    @Override
    public void onError(int code, String message, @Nullable Object data) {
        JsonObjectModel result = (JsonObjectModel) data;

        if (presenter.view != null) {
            ((SearchWordListener) presenter.view).onWordsRefreshed(null);
        }
    }
}
