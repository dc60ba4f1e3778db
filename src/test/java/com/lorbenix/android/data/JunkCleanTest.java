package com.lorbenix.android.data;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.app.database.JunkDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.work.Configuration;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorbenix.android.R;

import org.robolectric.Robolectric;

import java.time.Duration;

import app.cache.ui.clear.CacheViewModelFactory;
import app.cache.ui.clear.ClearCacheFragment;
import app.cache.ui.clear.EmptyCacheFragment;
import app.cache.ui.clear.SessionViewModel;
import app.config.network.SelectionData;
import app.lottie.player.AnimationViewModel;
import app.popup.FeatureManager;
import app.cache.clean.PanelProvider;
import app.cache.loader.CoroutineHelper;
import app.cache.loader.PlaylistLoader;
import app.session.jobs.JobManager;
import android.app.Application;
import android.widget.Button;
import android.widget.TextView;
import com.valvalia.SessionActivity;
import app.cache.loader.PageLoader;
import app.cache.sync.DailyResetWorker;
import app.cache.sync.WorkScheduler;
import app.cache.scan.DocumentTreeScanner;
import app.cache.scan.JunkScanner;
import android.os.Environment;
import org.robolectric.shadows.ShadowEnvironment;
import app.clean.db.JunkCleanEntity;
import app.download.impl.UsageScanTask;
import app.download.model.ListItem;
import app.download.model.Track;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Junk clean as its scan task (app.download.impl.UsageScanTask) runs it: the rules grouped per app, the
 * folder-access scanner that Android 11+ uses, and the clear step that deletes what a scan listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class JunkCleanTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static ClearCacheFragment openClearScreen(long chosenBytes, List<Boolean> results) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new ViewModelProvider(host).get(AnimationViewModel.class)
                .applyDataSource(new SelectionData(10, null, null, null, null));
        new ViewModelProvider(host, new CacheViewModelFactory()).get(SessionViewModel.class)
                .getSumLive().setValue(chosenBytes);
        ClearCacheFragment page = ClearCacheFragment.Companion.newInstance(results::add);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void clearScreenShowsTheFeatureAndReportsDoneOnceItsCounterRanDown() {
        List<Boolean> results = new ArrayList<>();
        ClearCacheFragment page = openClearScreen(3L * 1024 * 1024, results);
        assertEquals("Junk clean", page.getBinding().toolbarInclude.toolbar.getTitle().toString());

        // once the size counter has run down, the screen reports that clearing is done
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Collections.singletonList(true), results);
    }

    @Test
    public void clearScreenWithNothingChosenReportsDoneAtOnce() {
        List<Boolean> results = new ArrayList<>();
        openClearScreen(0L, results);
        assertEquals(Collections.singletonList(true), results);
    }

    private static JunkCleanEntity rule(String pkg, String path) {
        return new JunkCleanEntity(0L, pkg, pkg, 1, 2, "cache", path, "", 1, "");
    }

    @Test
    public void scanTaskMatchesTheJunkRulesAgainstTheInstalledApps() throws Exception {
        PackageInfo notes = new PackageInfo();
        notes.packageName = "com.example.notes";
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(notes);

        // the rules database opens with no rules: the scan has nothing to look for
        SupportSQLiteDatabase db = JunkDatabase.Companion.getInstance().getOpenHelper().getWritableDatabase();
        db.execSQL("DELETE FROM CleanDB");
        List<ListItem> found = new ArrayList<>();
        // the app runs the scan off the main thread
        ExecutorService io = Executors.newSingleThreadExecutor();
        assertFalse(io.submit(() -> new UsageScanTask().startDownload(found::add)).get());
        assertTrue(found.isEmpty());

        // rules are taken for the apps no longer installed (their leftovers); each installed app has its own group
        String insert = "INSERT INTO CleanDB (pkg_name, app_name, junk_type, file_type, `desc`, file_path, root_path, strategy) "
                + "VALUES (?, ?, 1, 2, 'cache', ?, '', 1)";
        db.execSQL(insert, new Object[]{"com.example.gone", "Gone", "Android/data/com.example.gone"});
        db.execSQL(insert, new Object[]{"com.example.notes", "Notes", "Android/data/com.example.notes/cache"});
        assertTrue(io.submit(() -> new UsageScanTask().startDownload(found::add)).get());
        List<String> apps = new ArrayList<>();
        for (ListItem item : found) {
            apps.add(item.getSubtitle());
            assertEquals(0L, item.getTimestamp()); // no folder access granted: nothing found inside
        }
        Collections.sort(apps);
        assertEquals(Arrays.asList("com.example.gone", "com.example.notes"), apps);
    }

    @Test
    public void clearingDeletesEachListedFileAndFolder() throws Exception {
        File log = tmp.newFile("app.log");
        try (FileOutputStream out = new FileOutputStream(log)) {
            out.write(new byte[512]);
        }
        File thumbs = tmp.newFolder("thumbs");
        new File(thumbs, "a.jpg").createNewFile();
        File kept = tmp.newFile("kept.txt");

        List<Track> found = new ArrayList<>();
        found.add(new Track("com.example", 1, 2, "", "cache", 0L, 512L, log.getPath(), null, 0));
        found.add(new Track("com.example", 1, 2, "", "cache", 0L, 0L, thumbs.getPath(), null, 0));
        ListItem item = new ListItem(16, "Example", "com.example", null, 512L, null, found, 0);

        assertTrue(new UsageScanTask().cacheChunks(item));
        assertFalse(log.exists());
        assertFalse(thumbs.exists());
        assertTrue(kept.exists());
    }

    @Test
    public void dailyResetIsQueuedWithItsDelayAndANetwork() throws Exception {
        // WorkManager set up in the app's own process, as BackgroundWorkTest does
        String process = RuntimeEnvironment.getApplication().getPackageName();
        ShadowApplication.setProcessName(process);
        if (WorkManagerImpl.getInstance() == null) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(),
                    new Configuration.Builder().setDefaultProcessName(process).build());
        }
        WorkScheduler.INSTANCE.enqueueDelayed(3600L);

        // the request goes through WorkManager's own executor (its unique name is hidden: "" here)
        List<WorkInfo> infos = Collections.emptyList();
        for (int i = 0; i < 100 && infos.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            infos = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                    .getWorkInfosByTag(DailyResetWorker.class.getName()).get();
        }
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());
        String id = infos.get(0).getId().toString();
        WorkSpec spec = Executors.newSingleThreadExecutor().submit(() ->
                WorkManagerImpl.getInstance().getWorkDatabase().workSpecDao().getWorkSpec(id)).get();
        assertEquals(3600_000L, spec.initialDelay);
        assertEquals(NetworkType.CONNECTED, spec.constraints.getRequiredNetworkType());
    }

    @Test
    public void withoutFolderAccessEachAppIsListedWithNothingFound() {
        // rules grouped per app as the scan task groups them; an installed app with no rule gets its own group
        Map<String, List<JunkCleanEntity>> groups = PageLoader.INSTANCE.createVirtualPages(
                Arrays.asList("com.example.notes", "com.example.maps"),
                Collections.singletonList(rule("com.example.notes", "Android/data/com.example.notes/cache")));
        assertEquals(2, groups.size());

        List<ListItem> results = new ArrayList<>();
        new DocumentTreeScanner().dispatch(groups, results::add, 16);

        assertEquals(2, results.size());
        for (ListItem result : results) {
            assertEquals(0L, result.getTimestamp());
            assertTrue(result.getItems().isEmpty());
            assertEquals(Integer.valueOf(16), result.getId());
        }
    }

    @Test
    public void aFileThatTwoRulesReachIsListedAndCountedOnce() throws Exception {
        ShadowEnvironment.setExternalStorageState(""); // the state the scanner reads the storage in (hidden here)
        File cache = new File(Environment.getExternalStorageDirectory(), "junk/cache");
        cache.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "a.log"))) {
            out.write(new byte[100]);
        }
        List<ListItem> results = new ArrayList<>();
        new JunkScanner().dispatch(Collections.singletonMap("com.example.notes", Arrays.asList(
                rule("com.example.notes", "junk"), rule("com.example.notes", "junk/cache"))), results::add, 16);

        assertEquals(1, results.get(0).getItems().size());
        assertEquals(100L, results.get(0).getTimestamp());
    }

    @Test
    public void junkCleanFeatureOfTheAppScansClearsAndEndsOnItsLastPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the app offers the junk clean under its id; its flow page starts with the checklist
        assertTrue(FeatureManager.getInstance().getFeature(10) instanceof PanelProvider);
        SessionActivity.Companion.start(app, new SelectionData(10, null, null, null, null));
        SessionActivity page = Robolectric.buildActivity(SessionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        Button clean = page.findViewById(R.id.clean_button);
        for (int i = 0; i < 200 && !clean.isEnabled(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // the scan ran off the main thread: no rules ship with the app, so it found nothing
        assertTrue(clean.isEnabled());
        assertTrue(((TextView) page.findViewById(R.id.total_text)).getText().toString().startsWith("Junk found"));

        clean.performClick();
        for (int i = 0; i < 200 && !page.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(Long.valueOf(0L), new ViewModelProvider(page, new CacheViewModelFactory()).get(SessionViewModel.class).getSumLive().getValue());
        // with nothing chosen the clear screen hands on at once; the last page says there was nothing to clean
        EmptyCacheFragment last = null;
        for (androidx.fragment.app.Fragment shown : page.getSupportFragmentManager().getFragments()) {
            if (shown instanceof EmptyCacheFragment) last = (EmptyCacheFragment) shown;
        }
        assertEquals("Nothing to clean: your phone is already clean", last.getBinding().visible.getText().toString());
        assertTrue(page.isFinishing());
    }

    @Test
    public void scanJobClearsTheFilesItIsGivenReportsEachThenTheEndAndHandsThemOnNoMore() throws Exception {
        File log = tmp.newFile("app.log");
        try (FileOutputStream out = new FileOutputStream(log)) {
            out.write(new byte[100]);
        }
        File kept = tmp.newFile("kept.log");
        Track found = new Track("com.example", 1, 2, "", "cache", 0L, 100L, log.getPath(), null, 0);

        PlaylistLoader loader = CoroutineHelper.INSTANCE.createLoader();
        JobManager jobs = JobManager.Companion.getInstance();
        jobs.register(loader);
        List<String> reports = new ArrayList<>();
        jobs.dispatch(loader.getLimit(), Collections.singletonList(found),
                (code, track) -> reports.add(code + ":" + (track == null ? "-" : track.getLabel())), null);

        assertFalse(log.exists());
        assertTrue(kept.exists());
        assertEquals(Arrays.asList("1:" + log.getPath(), "105:-"), reports);
        assertFalse(loader.canPlay(found));

        // a job the manager does not hold clears nothing
        jobs.dispatch(-1, Collections.singletonList(new Track("x", 1, 2, "", "", 0L, 1L, kept.getPath(), null, 0)), null, null);
        assertTrue(kept.exists());
    }
}
