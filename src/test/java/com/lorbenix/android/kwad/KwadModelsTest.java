package com.lorbenix.android.kwad;

import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.components.ad.reward.jshandler.FraudVerifyJsHandler;
import com.kwad.components.ad.reward.jshandler.StatusJsHandler;
import com.kwad.components.ad.reward.jshandler.ValueJsHandler;
import com.kwad.components.core.webview.tachikoma.data.ValueData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.core.webview.jsbridge.JsCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The Kuaishou SDK's response models read and write their JSON through the parsers that its registries hold
 * (HolderRegistry2 and the registries it calls), and the reward page's JS handlers answer the page's script.
 * The SDK's JSON keys are hidden strings, all "" here: each field reads the value under "".
 */
@RunWith(RobolectricTestRunner.class)
public class KwadModelsTest {

    /** Collects what a handler answers the page's script. */
    private static final class Answers implements JsCallback {
        final List<JsonModel> models = new ArrayList<>();

        @Override public void onSuccess(JsonModel data) { models.add(data); }
        @Override public void onError(int code, String message) { }
    }

    @Test
    public void modelReadsAndWritesItsJsonThroughTheRegisteredParser() throws Exception {
        AdStyleInfo style = new AdStyleInfo();
        style.parseJson(new JSONObject().put("", new JSONObject().put("", 5)));

        // AdStyleInfo's parser (core/b/a/as) reads its nested models, each through its own parser (core/b/a/l ...)
        assertEquals(5, style.adBrowseInfo.enableAdBrowse);
        assertEquals(5, style.adBrowseInfo.adBrowseDuration);
        assertEquals("5", style.adBrowseInfo.rewardDescription);
        assertEquals("5", style.adBrowseInfo.toJson().get(""));
    }

    @Test
    public void fraudVerifyCallSetsThePageFraudStatusFromItsParsedParams() {
        RewardPresenter page = new RewardPresenter();
        FraudVerifyJsHandler handler = new FraudVerifyJsHandler(new WeakReference<>(page));

        handler.handleJsCall("{\"\":{\"\":true}}", new Answers());
        assertEquals(3, page.fraudStatus);

        handler.handleJsCall("{\"\":{\"\":false}}", new Answers());
        assertEquals(2, page.fraudStatus);
    }

    @Test
    public void valueHandlerAnswersItsValueAndPushHandlerPushesOnlyAfterTheScriptRegistered() {
        Answers answers = new Answers();
        new ValueJsHandler(7).handleJsCall("{}", answers);
        assertEquals(7, ((ValueData) answers.models.get(0)).value);

        StatusJsHandler status = new StatusJsHandler();
        Answers pushed = new Answers();
        status.sendStatus(true); // the script has not registered yet: goes nowhere
        status.handleJsCall("{}", pushed);
        status.sendStatus(true);
        status.onDestroy();
        status.sendStatus(false);

        assertEquals(1, pushed.models.size());
        assertEquals(1, ((StatusJsHandler.StatusData) pushed.models.get(0)).status);
        assertTrue(pushed.models.get(0).toJson().has(""));
    }
}
