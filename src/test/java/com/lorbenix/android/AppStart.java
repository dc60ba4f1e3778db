package com.lorbenix.android;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.config.model.AppConfig2;
import app.config.network.SelectionData;
import app.fragment.host.FragmentHost;
import app.fragment.registry.ActivityLauncher;
import app.lottie.player.AnimationViewModel;
import app.lottie.player.ViewModelFactory;
import app.popup.FeatureManager;
import app.popup.ScenePopupActivity;
import app.router.core.route.Router;
import app.sdk.common.data.extra.IntentExtras;
import app.startup.config.BaseRouter;
import app.ui.fragment.launcher.FragmentLauncher;
import com.ixneno.host.FragmentHostActivity;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start command: runs the app in its host, Robolectric, as a phone would. It creates the
 * Application and the launcher activity (or the activity named by -Dapp.activity, with the string
 * extras of -Dapp.extras=key=value,key=value, as `am start` would), taps the views named by
 * -Dapp.click=id,id (id:N taps a list's item at position N; by default, from the launcher, its "open" view surface_bound, as a user would;
 * when a tap opens a screen, the next ids are tapped there), sends the system broadcasts -Dapp.broadcast=ACTION,ACTION,
 * follows the screens it starts, then prints the visible texts and the view tree and writes a PNG
 * screenshot under target/. A page can be opened instead: -Dapp.route=PATH opens that route as the tab
 * binder does (app.router.core.route.Router), -Dapp.page=CLASS creates that Fragment (no-argument
 * constructor or newInstance()); either is shown in the app's single-page host, FragmentHostActivity. A page that is
 * a step of a feature's flow gets the feature -Dapp.feature=ID (a FeatureManager id; else the first registered), as the flow's page gives it;
 * with no page, -Dapp.feature=ID grants the storage access it asks for and starts that feature from the screen reached, as a page's tap does.
 * -Dapp.popup=CLASS queues that Fragment for the out-of-app popup (ActivityLauncher) and opens ScenePopupActivity.
 * Run: mvn -q test -Dtest=AppStart [-Dapp.activity=...|-Dapp.route=...|-Dapp.page=... [-Dapp.feature=ID]|-Dapp.popup=...] [-Dapp.extras=...]
 *      [-Dapp.click=...] [-Dapp.broadcast=...] [-Dapp.feature=ID]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(shadows = com.lorbenix.android.host.ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // The host's media player can't read a video's length: each plays as a 10 s video, as on a phone.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        DataSource.setFileDescriptorTransform((fd, offset) -> { // names the video each player is given
            String video = video(app, offset);
            System.out.println("Video: " + video);
            return video;
        });
        Intent intent = startIntent(app);
        String page = System.getProperty("app.route", "") + System.getProperty("app.page", "");
        if (!page.isEmpty()) {
            String feature = System.getProperty("app.feature", "");
            Fragment shown = page(app);
            if (feature.isEmpty() && shown instanceof app.ui.base.AnimationStepBase) {
                // no feature named: the first one the app registers, as the flow's page would be handed one
                feature = String.valueOf(FeatureManager.Companion.getInstance().getFeatures().keySet().iterator().next());
                System.out.println(shown.getClass().getName() + " is a step of a feature's flow: it gets feature " + feature + " (-Dapp.feature=ID names another)");
            }
            giveFeature(app, feature);
            FragmentHostActivity.start(app, shown);
            intent = shadowOf(app).getNextStartedActivity();
        }
        String popup = System.getProperty("app.popup", "");
        if (!popup.isEmpty()) {
            // queued as a scene trigger queues a page: a host made with a page router that MainFeatureModule registers
            BaseRouter router = new FragmentLauncher();
            FragmentHost host = new FragmentHost(popup, popup, router, new AppConfig2.ItemConfig(), newPage(popup));
            router.configure(host);
            ActivityLauncher.getInstance().offer(host);
            intent = new Intent(app, ScenePopupActivity.class).putExtra(IntentExtras.KEY, popup).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        String defaultClicks = System.getProperty("app.activity", "").isEmpty() && page.isEmpty() && popup.isEmpty() ? "surface_bound" : "";
        String[] clicks = System.getProperty("app.click", defaultClicks).split(",");
        Activity activity = null;
        int tapped = 0;
        boolean started = false;
        for (int hop = 0; intent != null && hop < 8; hop++) {
            activity = open(intent);
            intent = shadowOf(app).getNextStartedActivity();
            for (; intent == null && tapped < clicks.length; tapped++) { // a tap that opens a screen leaves the next ids to it
                if (!clicks[tapped].isEmpty() && click(activity, clicks[tapped])) {
                    System.out.println("Tapped " + clicks[tapped]);
                    idle();
                    intent = shadowOf(app).getNextStartedActivity();
                }
            }
            if (intent == null && !started) {
                started = true;
                for (String action : System.getProperty("app.broadcast", "").split(",")) {
                    if (!action.isEmpty()) {
                        System.out.println("Broadcast " + action);
                        app.sendBroadcast(new Intent(action));
                        idle();
                    }
                }
                String feature = System.getProperty("app.feature", "");
                if (!feature.isEmpty() && page.isEmpty()) {
                    // the user grants the folder access the feature asks for (its folder is hidden: "" here)
                    app.getContentResolver().takePersistableUriPermission(Uri.EMPTY, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    System.out.println("Feature " + feature + " started: " + FeatureManager.Companion.getInstance().getFeatures().get(Integer.parseInt(feature)).checkAndRequest(activity));
                    idle();
                }
                intent = shadowOf(app).getNextStartedActivity();
            }
            if (intent != null && intent.getComponent() == null) {
                System.out.println("Started (outside the app): " + intent);
                intent = null;
            }
        }
        if (activity == null) {
            throw new AssertionError("no activity started");
        }
        report(activity);
    }

    /** The page that -Dapp.route opens through the router, or that -Dapp.page names by class. */
    static Fragment page(Application app) throws Exception {
        String route = System.getProperty("app.route", "");
        if (!route.isEmpty()) {
            Object[] created = new Object[1];
            Router.build(route).navigate(app, page -> { created[0] = page; return Unit.INSTANCE; });
            System.out.println("Route " + route + " gave: " + created[0]);
            if (!(created[0] instanceof Fragment)) {
                throw new AssertionError("the router gives no page for " + route);
            }
            return (Fragment) created[0];
        }
        return newPage(System.getProperty("app.page"));
    }

    /** The Fragment of class [name], by its no-argument constructor or newInstance(). */
    static Fragment newPage(String name) throws Exception {
        Class<?> cls = Class.forName(name);
        try {
            return (Fragment) cls.getConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            try {
                return (Fragment) cls.getMethod("newInstance").invoke(null);
            } catch (NoSuchMethodException e2) {
                Object companion = cls.getField("Companion").get(null);
                return (Fragment) companion.getClass().getMethod("newInstance").invoke(companion);
            }
        }
    }

    /**
     * A page that is a step of a feature's flow reads the feature from its activity's flow model, which the flow's
     * page (SessionActivity) fills from the feature's id: -Dapp.feature=ID fills the page host's model the same way.
     */
    static void giveFeature(Application app, String featureId) {
        if (featureId.isEmpty()) {
            return;
        }
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, android.os.Bundle state) {
                if (activity instanceof FragmentHostActivity) {
                    new ViewModelProvider((FragmentHostActivity) activity, new ViewModelFactory()).get(AnimationViewModel.class)
                            .applyDataSource(new SelectionData(Integer.parseInt(featureId), null, null, null, null));
                }
            }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, android.os.Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    /** Creates, starts and resumes the activity that [intent] names, as the system would. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        System.out.println("Starting " + intent.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return controller.get();
    }

    /** Taps the view whose id has the resource name [idName] (idName:N, the list's item at position N), if the screen shows one. */
    static boolean click(Activity activity, String idName) {
        String[] parts = idName.split(":");
        int id = activity.getResources().getIdentifier(parts[0], "id", activity.getPackageName());
        View view = id == 0 ? null : activity.getWindow().getDecorView().findViewById(id);
        if (view instanceof RecyclerView && parts.length > 1) {
            ((RecyclerView) view).scrollToPosition(Integer.parseInt(parts[1]));
            idle();
            RecyclerView.ViewHolder holder = ((RecyclerView) view).findViewHolderForAdapterPosition(Integer.parseInt(parts[1]));
            view = holder == null ? null : holder.itemView;
        }
        return view != null && view.performClick();
    }

    /** The raw resource that starts at [offset] of the app's resources, as a player is given it. */
    static String video(Application app, long offset) {
        String name = "offset " + offset;
        for (java.lang.reflect.Field field : R.raw.class.getFields()) {
            try (AssetFileDescriptor fd = app.getResources().openRawResourceFd(field.getInt(null))) {
                if (fd.getStartOffset() == offset) {
                    name = "raw/" + field.getName();
                }
            } catch (Exception e) { // a compressed resource has no descriptor (and this host can't fully close one)
            }
        }
        return name;
    }

    static Intent startIntent(Application app) {
        String name = System.getProperty("app.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            if (found.isEmpty()) {
                throw new AssertionError("the manifest declares no MAIN/LAUNCHER activity");
            }
            intent = main.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
        } else {
            intent = new Intent().setComponent(new ComponentName(app, name));
        }
        String extras = System.getProperty("app.extras", "");
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return intent;
    }

    static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            try {
                Thread.sleep(100); // lets background work (image loads) hand its results to the main thread
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    static void report(Activity activity) throws Exception {
        System.out.println("Screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog showing: " + dialog.getClass().getName());
            print(dialog.getWindow().getDecorView(), 0);
        }
        System.out.println("View tree:");
        print(root, 0);
        int w = 1080, h = 2280;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            d.measure(View.MeasureSpec.makeMeasureSpec(w * 9 / 10, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
            d.layout(0, 0, d.getMeasuredWidth(), d.getMeasuredHeight());
            canvas.save();
            canvas.translate(w / 20f, (h - d.getMeasuredHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        File out = new File("target/screen-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(Integer.toHexString(view.getId()));
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }
}
