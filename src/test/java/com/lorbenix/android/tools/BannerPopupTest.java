package com.lorbenix.android.tools;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorbenix.android.R;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.popup.view.BannerPopupView;
import app.sync.state.PopupItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The banner popup's view: it shows the ad's texts, hands its clickable views on once, and its close button closes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class BannerPopupTest {

    @Test
    public void bannerShowsTheAdAndHandsItsViewsOnOnce() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout group = new FrameLayout(activity);
        PopupItem item = new PopupItem(1, "Phone cleaner", "Frees space", new View(activity), 0, null, "Install", "", null);
        List<Boolean> closed = new ArrayList<>();
        item.setClickListener(v -> closed.add(true));
        List<Integer> handedOn = new ArrayList<>();
        item.setCallback((parent, views) -> handedOn.add(views.size()));

        BannerPopupView banner = new BannerPopupView(1f);
        View view = banner.createView(activity, group, item);
        assertEquals("Phone cleaner", ((TextView) view.findViewById(R.id.title)).getText().toString());
        assertEquals("Frees space", ((TextView) view.findViewById(R.id.desc)).getText().toString());
        assertEquals("Install", ((TextView) view.findViewById(R.id.action_button)).getText().toString());

        banner.registerView(activity, group, item);
        assertEquals(1, handedOn.size());
        assertEquals(4, (int) handedOn.get(0)); // title, text, button, icon

        view.findViewById(R.id.close).performClick();
        assertTrue(closed.get(0));
    }
}
