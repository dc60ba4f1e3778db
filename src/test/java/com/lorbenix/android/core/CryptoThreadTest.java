/*
 * Two independent checks on shared helpers: CryptoUtils.digest with CryptoUtils.toHex, and
 * ThreadPoolManager running a PriorityTask on another thread. The digest results follow from the
 * bytes alone; the pool check waits on a latch so it neither races the task nor hangs.
 */
package com.lorbenix.android.core;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.executor.PriorityTask;
import app.executor.ThreadPoolManager;
import app.util2.CryptoUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The digest helpers the request signatures rest on, and the app's thread pool running a task. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class CryptoThreadTest {

    @Test
    public void digestGivesTheUpperCaseHexOfTheHash() {
        byte[] hash = CryptoUtils.digest("abc".getBytes(StandardCharsets.UTF_8), "SHA-256");
        // Thirty-two SHA-256 bytes become sixty-four upper-case hex characters, two per byte.
        assertEquals("BA7816BF8F01CFEA414140DE5DAE2223B00361A396177A9CB410FF61F20015AD",
                CryptoUtils.toHex(hash));
        // nothing to hash, or no such algorithm: no digest, and an empty hex
        assertNull(CryptoUtils.digest(new byte[0], "SHA-256"));
        // An unknown algorithm name gives null rather than an exception reaching the caller.
        assertNull(CryptoUtils.digest(new byte[]{1}, "NO-SUCH-DIGEST"));
        // A null digest, such as the two above, turns into an empty string instead of failing.
        assertEquals("", CryptoUtils.toHex(null));
    }

    @Test
    public void threadPoolRunsATaskOffTheCallingThread() throws Exception {
        // The latch starts at one, so await returns true only after the task's countDown; with
        // five seconds gone it returns false and the assert fails instead of blocking.
        CountDownLatch done = new CountDownLatch(1);
        // The thread is passed back through an AtomicReference, since the anonymous task can only
        // capture effectively final locals and the value crosses threads.
        AtomicReference<Thread> ranOn = new AtomicReference<>();
        ThreadPoolManager.getInstance().execute(new PriorityTask() {
            @Override
            public void run() {
                ranOn.set(Thread.currentThread());
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Comparing Thread objects shows the task did not run inline on the test thread.
        assertNotEquals(Thread.currentThread(), ranOn.get());
    }
}
