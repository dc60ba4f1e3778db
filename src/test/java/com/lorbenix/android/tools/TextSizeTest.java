package com.lorbenix.android.tools;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.fontscale.FontScaleManager;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.settings.textscale.TextScaleSettings;
import app.textsize.ModelLoader;
import app.ui.scale.ScaleViewModel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Text size: raising the app's font level is kept, and a text that follows it grows by the level's scale. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class TextSizeTest {

    @Test
    public void textFollowsTheAppsFontLevel() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TextView text = new TextView(activity);
        ModelLoader loader = new ModelLoader(text, activity, null, 0);
        loader.attach();
        loader.setTextSizeSp(10f);
        float base = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, activity.getResources().getDisplayMetrics());

        FontScaleManager.getInstance().setFontLevel(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(3, TextScaleSettings.Companion.getInstance().getTextScaleLevel());
        float scale = ScaleViewModel.Companion.getInstance().scaleForLevel(3);
        assertEquals(base * scale, text.getTextSize(), 0.01f);

        FontScaleManager.getInstance().setFontLevel(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(base * ScaleViewModel.Companion.getInstance().scaleForLevel(1), text.getTextSize(), 0.01f);
    }
}
