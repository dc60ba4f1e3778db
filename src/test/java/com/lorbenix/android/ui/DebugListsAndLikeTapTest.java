package com.lorbenix.android.ui;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.app.database.MainDatabase;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;
import com.lorbenix.android.R;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ad.news.loader.NewsDetailTextFragment;
import app.cache.live.AppContextHolder;
import app.config.data.Item;
import app.config.model.ItemListHolder;
import app.config.model.PopupConfig;
import app.config.model.TaskConfig;
import app.config3.Account2;
import app.data.dao.EventRecord;
import app.data.local.DatabaseProvider;
import app.net.model.ApiResponse;
import app.network.SessionRepository;
import app.news.nativead.NewsDetailEntry;
import app.config.remote.ConfigManager;
import app.ui.hint.ActivityHost;
import app.ui.hint.ApiException;
import app.ui.hint.HintCounterView;
import app.ui.list.ConfigDefaults;
import app.ui.list.FallbackProvider;
import app.worklog.dao.Record;
import app.worklog.dao.RecordRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Part G-ui's debug lists (the session config list, the work log pages) and the feed's like-tap layout. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class DebugListsAndLikeTapTest {

    private static RecyclerView.Adapter<?> waitForRows(RecyclerView list, int rows) throws InterruptedException {
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() < rows); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list.getAdapter();
    }

    @Test
    public void workLogDialogShowsTheNewestTwentyEventsAndTheNextPageHoldsTheRest() throws Exception {
        // the app names its analytics database by a hidden string, so here the provider is handed one in memory
        Field field = DatabaseProvider.class.getDeclaredField("databaseLazy");
        field.setAccessible(true);
        Object lazy = field.get(null);
        Field value = lazy.getClass().getDeclaredField("_value");
        value.setAccessible(true);
        Object before = value.get(lazy);
        MainDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MainDatabase.class)
                .allowMainThreadQueries().build();
        value.set(lazy, db);
        try {
        for (int i = 1; i <= 25; i++) {
            EventRecord event = new EventRecord();
            event.setCreatedAt(i * 60_000L);
            DatabaseProvider.INSTANCE.getEventDao().insertEvent(event);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        FallbackProvider dialog = FallbackProvider.newInstance();
        dialog.showDialog(activity.getSupportFragmentManager(), "log");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.binding.recyclerView;
        assertEquals(20, waitForRows(list, 20).getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        TextView first = list.getChildAt(0).findViewById(R.id.skk);
        assertEquals(format.format(new Date(25 * 60_000L)), first.getText().toString());

        List<Record> next = (List<Record>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> RecordRepository.getInstance().queryByProduct(2, 20, continuation));
        assertEquals(5, next.size());
        assertEquals(format.format(new Date(60_000L)), next.get(4).getTime());
        } finally {
            value.set(lazy, before);
        }
    }

    @Test
    public void configListShowsEachPartOfTheSessionConfig() throws Exception {
        Account2 account = new Account2();
        PopupConfig tip = new PopupConfig();
        tip.setMsgType("tip");
        PopupConfig alert = new PopupConfig();
        alert.setMsgType("alert");
        account.setPopupConfigs(Arrays.asList(tip, alert, tip));
        ItemListHolder holder = new ItemListHolder();
        holder.setItems(Arrays.asList(new TaskConfig(), new TaskConfig()));
        account.setItemListHolder(holder);
        SessionRepository.getInstance().getAccountData().setValue(new ApiResponse<>(200, "", account));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        ConfigDefaults dialog = ConfigDefaults.newInstance();
        dialog.show2(activity.getSupportFragmentManager(), "config");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.getRecyclerView();
        assertEquals(14, waitForRows(list, 14).getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        // the task list's size, and the popups part that counts each message type
        assertEquals("2", summary(list, 3));
        String popups = summary(list, 6);
        assertTrue(popups, popups.startsWith("3") && popups.contains("tip2") && popups.contains("alert1"));
        SessionRepository.getInstance().getAccountData().setValue(null);
    }

    private static String summary(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(android.R.id.text2)).getText().toString();
    }

    @Test
    public void likeTapsOnANewsArticleCountInTheLikeLayoutAndComboWithinTheInterval() {
        List<String> calls = new ArrayList<>();
        ActivityHost.get().capacity = new ApiException() {
            @Override public void onTapFinished() { calls.add("finished"); }
            @Override public boolean handleComboTap() { calls.add("combo"); return false; }
        };
        ConfigManager.getInstance().settings.showLike = 1;
        try {
            AppContextHolder.context = RuntimeEnvironment.getApplication();
            Item article = new Item();
            article.state = 0;
            article.sourceUrl = "https://news.invalid/article";
            new NewsDetailEntry(article, "local", DPWidgetNewsParams.obtain()).enterDetail();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            DPNewsDetailActivity activity = Robolectric.buildActivity(DPNewsDetailActivity.class, started).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            NewsDetailTextFragment page = activity.textPage;
            HintCounterView layer = page.likeAnimHelper;

            // the first tap likes the article and counts one
            page.likeTouchListener.onTouch(page.likeButton, up());
            assertEquals(1, layer.tapCount);
            assertEquals(3, ActivityHost.get().state);
            assertTrue(page.params.item.hidden);

            // a tap on the liked article within the interval is a combo: counted, and it leaves the like on
            page.likeTouchListener.onTouch(page.likeButton, up());
            assertEquals(2, layer.likeView.number);
            assertTrue(page.params.item.hidden);
            assertEquals(Arrays.asList("finished", "combo", "finished"), calls);

            // after the interval the count starts over
            layer.lastTapTime -= layer.changeInterval + 1;
            page.likeTouchListener.onTouch(page.likeButton, up());
            assertEquals(0, layer.tapCount);
        } finally {
            ActivityHost.get().capacity = null;
            ConfigManager.getInstance().settings.showLike = 0;
        }
    }

    private static MotionEvent up() {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0);
    }
}
