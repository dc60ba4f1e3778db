package com.lorbenix.android.sdkcode;

import com.baidu.mobads.proxy.R;
import com.baidu.mobads.sdk.api.IOAdEvent;
import com.baidu.mobads.sdk.internal.b.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The Baidu SDK's resource listener (com/baidu/mobads/sdk/internal/b/a): it answers an event with the id of the drawable it names. */
@RunWith(RobolectricTestRunner.class)
public class BaiduResourceListenerTest {

    @Test
    public void eventIsAnsweredWithTheNamedDrawable() {
        // the event types, the names and the data keys are hidden strings (""): the first type's first name matches
        Map<String, Object> data = new HashMap<>();
        data.put("", "");
        new a().run(new IOAdEvent() {
            @Override public String getType() { return ""; }
            @Override public Map<String, Object> getData() { return data; }
        });
        assertEquals(R.drawable.bd_bg_blur_white, data.get(""));
        assertNotNull(RuntimeEnvironment.getApplication().getDrawable(R.drawable.bd_bg_blur_white));
    }
}
