package com.lorbenix.android.kwad;

import android.content.Context;

import com.kwad.components.ad.j.b;
import com.kwad.components.core.internal.api.a;
import com.kwad.library.solder.lib.h;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The Kuaishou SDK's native-library plug-in loader and its push-ad manager. */
@RunWith(RobolectricTestRunner.class)
public class KwadLoadersTest {

    private static File plugin(String folder) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), folder);
        dir.mkdirs();
        File zip = new File(dir, "plugin.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("lib/libdemo.so"));
            out.write("native code".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        return zip;
    }

    /** A loader whose plug-in lists the MD5 that its file must have. */
    private static final class CheckedLoader extends h {
        CheckedLoader(String file, String md5) {
            super("demo");
            amG = new com.kwad.library.solder.lib.c.a();
            amG.ant.put(file, md5);
        }
    }

    @Test
    public void pluginPackageIsUnzippedIntoItsFolderAndItsFilesAreChecked() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File zip = plugin("plain");
        new h("demo").h(context, zip.getAbsolutePath());
        File loaded = new File(zip.getParentFile(), "demo_lib/libdemo.so");
        assertEquals("native code", new String(Files.readAllBytes(loaded.toPath()), StandardCharsets.UTF_8));

        File checked = plugin("checked");
        try {
            new CheckedLoader("libdemo.so", "0123").h(context, checked.getAbsolutePath());
            fail("a file whose MD5 differs was loaded");
        } catch (PluginError.LoadError e) {
            assertEquals(4008, e.getCode());
            assertFalse(new File(checked.getParentFile(), "demo_lib/libdemo.so").exists());
        }

        try {
            new CheckedLoader("libother.so", "0123").h(context, plugin("missing").getAbsolutePath());
            fail("a plug-in without its listed file was loaded");
        } catch (PluginError.LoadError e) {
            assertEquals(4001, e.getCode());
        }
    }

    /** An ad shown in the app, in one of the SDK's ad styles (2, 3, 6 and 13 hold a push back). */
    private static a shownAd(int adStyle) {
        AdTemplate template = new AdTemplate();
        template.adStyle = adStyle;
        return new a() {
            @Override public AdTemplate getAdTemplate() { return template; }
            @Override public boolean supportPushAd() { return true; }
            @Override public void a(com.kwad.components.core.internal.api.b listener) { }
            @Override public void b(com.kwad.components.core.internal.api.b listener) { }
        };
    }

    @Test
    public void pushIsIdleOnlyWhileNoAdOfThePushAdStylesIsShown() {
        b manager = b.fc();
        assertTrue(manager.fe());

        a feedAd = shownAd(1);
        manager.c(feedAd);
        assertTrue(manager.fe());

        a rewardAd = shownAd(2);
        manager.c(rewardAd);
        assertFalse(manager.fe());

        manager.d(rewardAd);
        manager.d(feedAd);
        assertTrue(manager.fe());
    }
}
