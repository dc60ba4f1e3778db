package com.lorbenix.android.content;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cache.live.AppContextHolder;
import app.dp.live.internal.LiveCardFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The live card widget (LiveCardFragment), hosted as the content SDK's widget factory hands it on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class LiveCardTest {

    @Test
    public void liveCardShowsItsErrorStateWithoutANetwork() {
        AppContextHolder.context = RuntimeEnvironment.getApplication(); // as the content SDK's start sets it
        LiveCardFragment card = new LiveCardFragment();
        card.mLiveCardParams = DPWidgetLiveCardParams.obtain();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card.getFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, card.mErrorView.getVisibility());
        assertEquals(View.GONE, card.mLoadingView.getVisibility());
    }
}
