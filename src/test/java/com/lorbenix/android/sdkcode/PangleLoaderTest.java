package com.lorbenix.android.sdkcode;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import com.bytedance.pangle.ServiceCallback;
import com.bytedance.pangle.dexopt.DexPaths;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.service.PluginServiceImpl;
import com.bytedance.pangle.service.proxy.PluginServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.core.startup.tt.TTAdHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** The plug-in loader that ships in the app (com/bytedance/pangle), as the Pangle start and its services reach it. */
@RunWith(RobolectricTestRunner.class)
public class PangleLoaderTest {

    /** The app's Pangle start starts the loader, which finds no core plug-in: the start fails. */
    @Test
    public void pangleStartFailsForWantOfItsCorePlugin() {
        List<Integer> failures = new ArrayList<>();
        TTAdHelper.init(RuntimeEnvironment.getApplication(), "app-id", new TTAdHelper.Callback2() {
            @Override
            public void onSuccess() {
                failures.add(0);
            }

            @Override
            public void onFail(int code, String msg) {
                failures.add(code);
            }
        });
        assertTrue(Zeus.hasInit());
        assertFalse(PluginServiceImpl.getInstance().isPluginInstalled("com.byted.pangle"));
        assertEquals(1, failures.size());
        assertTrue(failures.get(0) != 0);
    }

    /** A plug-in that is not there: its install is refused (the listener hears it) and its service is neither bound nor started. */
    @Test
    public void missingPluginEndsInTheLoadersFailurePaths() throws Exception {
        Zeus.init(RuntimeEnvironment.getApplication());
        List<String> results = new ArrayList<>();
        PluginServiceImpl service = PluginServiceImpl.getInstance();
        service.addPluginStateListener(7, (name, success) -> results.add(name + "=" + success));
        assertFalse(service.installPlugin("missing.plugin", "/nowhere/missing.apk"));
        service.removePluginStateListener(7);
        assertFalse(service.installPlugin("missing.plugin", "/nowhere/missing.apk"));
        assertEquals(List.of("missing.plugin=false"), results);

        List<ComponentName> connected = new ArrayList<>();
        ServiceCallback callback = new ServiceCallback() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                connected.add(name);
            }

            @Override
            public int getIdentity() {
                return 1;
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
        Intent intent = new Intent().setComponent(new ComponentName("missing.plugin", "missing.plugin.Service"));
        PluginServiceManager manager = PluginServiceManager.getInstance();
        assertFalse(manager.bind(intent, callback, 0, "missing.plugin"));
        assertEquals(intent.getComponent(), manager.startService(intent, "missing.plugin"));
        assertFalse(manager.tryDestroy(intent.getComponent()));
        assertTrue(connected.isEmpty());
    }

    /**
     * The check of an optimized file reads its ELF headers: one cut short, one that is not ELF, or none, fails. A whole
     * ELF file is read through to its section names, whose charset name is a hidden string (""), which Java refuses.
     */
    @Test
    public void optimizedFileCheckReadsItsElfHeaders() throws Exception {
        File elf = new File(System.getProperty("java.home"), "lib/libjava.so");
        assertThrows(IllegalCharsetNameException.class, () -> DexPaths.areFilesValid(elf.getPath()));

        File cut = File.createTempFile("cut", ".oat");
        try (FileOutputStream out = new FileOutputStream(cut)) {
            out.write(Arrays.copyOf(Files.readAllBytes(elf.toPath()), 64));
        }
        assertFalse(DexPaths.areFilesValid(cut.getPath()));
        Files.write(cut.toPath(), "not an ELF file".getBytes(StandardCharsets.UTF_8));
        assertFalse(DexPaths.areFilesValid(cut.getPath()));
        assertFalse(DexPaths.areFilesValid(new File(cut.getParentFile(), "missing.oat").getPath()));
    }
}
