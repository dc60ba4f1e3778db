/*
 * Runs one plugin update task through a fixed order of steps: report the start, optionally call bI
 * with the task's yx(), stop on cancel, call ye(), then get a target File from yj() and fill it.
 * When yC() is true the file is filled by u.a from yD(); otherwise a file whose ai.ac value
 * already equals yE() is accepted, and any other file goes to the delegate set through a(...).
 * Each outcome sets a state code on the task and then calls the listener from task.yt().yk(): n
 * for cancel (state 0), c for failure (state 1), and p for success (state 3 or 4). A delegate must
 * be set before a task takes the download branch, or that task fails with code 2008.
 */
package com.kwad.library.solder.lib;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.library.solder.lib.a.e;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.sdk.utils.ai;
import com.kwad.sdk.utils.u;
import com.text.codec.StringDecoder;

import java.io.File;

import guard.logging.core.api.output.impl.Logger2;
import app.decode.Base64Decryptor;

public final class f implements com.kwad.library.solder.lib.a.f {

    /**
     * Only the application context is stored, so the Context passed to the constructor is not kept
     * by this object.
     */
    private final Context mContext;
    /**
     * Delegate that fills the target file on the download branch; it stays null until a(...) is
     * called.
     */
    private com.kwad.library.solder.lib.a.f.a ams;

    public f(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public com.kwad.library.solder.lib.a.f a(com.kwad.library.solder.lib.a.f.a ams) {
        // Returns this so setup can be chained; passing null makes later download-branch tasks
        // fail with 2008.
        this.ams = ams;
        return this;
    }

    @Override
    public boolean k(@NonNull e task) {
        new StringBuilder(Base64Decryptor.decrypt(new byte[]{}, 154)).append(task.yx());
        task.bQ(StringDecoder.decode(new byte[]{}, 108));

        e(task);

        // bI runs before the first cancel check, so a task with yy() true reaches it even if it is
        // then cancelled.
        if (task.yy()) {
            task.yt().yj().bI(task.yx());
        }

        // By this point e(task) has already sent o, so a task cancelled here gives its listener o
        // followed by n.
        if (task.isCanceled()) {
            f(task);
            return false;
        }

        try {
            // A throw from ye() ends the task with code 2005 before any target file is chosen.
            task.yt().yj().ye();
        } catch (Throwable e) {
            Logger.e(StringDecoder.decode(new byte[]{}, 250), e);
            a(task, new PluginError.UpdateError(e, 2005));
            return false;
        }

        File file;
        if (task.yC()) {
            try {
                // Failing to obtain the target file is reported as 2003 on both branches.
                file = task.yt().yj().e(task.yD(), false);
            } catch (Throwable e) {
                new StringBuilder(StringDecoder.decode(new byte[]{}, 108)).append(e.getLocalizedMessage());
                a(task, new PluginError.UpdateError(e, 2003));
                return false;
            }

            // A second cancel check comes after the target exists but before anything is written
            // to it.
            if (task.isCanceled()) {
                f(task);
                return false;
            }

            try {
                u.a(mContext, task.yD(), file);
                task.bR(file.getAbsolutePath());
                // State 3 marks a task finished by the copy branch, while the download branch
                // finishes with 4.
                task.bP(3);
                l(task);
            } catch (Throwable e) {
                Logger.e(StringDecoder.decode(new byte[]{}, 215), e);
                a(task, new PluginError.UpdateError(e, 2004));
            }
        } else {
            new StringBuilder(Base64Decryptor.decrypt(new byte[]{}, 160)).append(task.yx())
                    .append(StringDecoder.decode(new byte[]{}, 167)).append(task.getDownloadUrl());
            try {
                file = task.yt().yj().e(task.getDownloadUrl(), task.yt().yg().yP());
            } catch (Throwable e) {
                Logger.e(StringDecoder.decode(new byte[]{}, 150),
                        new StringBuilder(StringDecoder.decode(new byte[]{}, 1)).append(e.getLocalizedMessage()).toString());
                a(task, new PluginError.UpdateError(e, 2003));
                return false;
            }
            // With yE() set and a file already at the target path whose ai.ac value matches it,
            // the task succeeds with state 4 and ams is never called; a null yE() or a missing
            // file always goes to the delegate.
            if (task.yE() != null && file.exists()) {
                String md5 = ai.ac(file);
                // 文件md5与目标版本一致时直接视为更新成功
                if (TextUtils.equals(md5, task.yE())) {
                    task.bR(file.getAbsolutePath());
                    task.bP(4);
                    l(task);
                    return true;
                }
            }
            try {
                if (false) {
                    throw (PluginError.CancelError) null;
                }
                // State 4 and the success call follow only if the delegate returns without
                // throwing.
                a(task, file);
                task.bR(file.getAbsolutePath());
                task.bP(4);
                l(task);
            } catch (PluginError.UpdateError e) {
                Logger.e(StringDecoder.decode(new byte[]{}, 72),
                        new StringBuilder(Base64Decryptor.decrypt(new byte[]{}, 76)).append(e.getLocalizedMessage()).toString());
                // a(task, e) sets j(e) again, so the error is stored on the task before c is
                // called.
                task.j(e);
                a(task, e);
                return false;
            } catch (PluginError.CancelError e) {
                f(task);
                return false;
            }
        }
        return true;
    }

    /**
     * Cancel path: state 0 is set before n, and every caller returns false right after.
     */
    private static void f(e task) {
        new StringBuilder(Base64Decryptor.decrypt(new byte[]{}, 154)).append(task.getState());

        task.bP(0);
        task.yt().yk().n(task);
    }

    /**
     * State 1 and the error are stored on the task before c, so the listener can read both from
     * the task.
     */
    private static void a(e task, PluginError.UpdateError error) {
        new StringBuilder(StringDecoder.decode(new byte[]{}, 250)).append(task.getState());

        task.bP(1);
        task.j(error);
        task.yt().yk().c(task, error);
    }

    private static void e(e task) {
        new StringBuilder(Base64Decryptor.decrypt(new byte[]{}, 72)).append(task.getState());
        task.yt().yk().o(task);
    }

    /**
     * Called only after bR and bP, so the listener sees the final file path and state.
     */
    private static void l(e task) {
        new StringBuilder(Base64Decryptor.decrypt(new byte[]{}, 57)).append(task.getState());
        task.yt().yk().p(task);
    }

    /**
     * Measures the delegate call with wall-clock milliseconds; a null ams throws 2008, which k
     * reports like any other UpdateError.
     */
    private void a(e task, File file) throws PluginError.UpdateError {
        long start = System.currentTimeMillis();
        Logger2.info(StringDecoder.decode(new byte[]{}, 29),
                new StringBuilder(Base64Decryptor.decrypt(new byte[]{}, 118)).append(task.yx()).toString());

        if (ams != null) {
            ams.a(task, file);
        } else {
            throw new PluginError.UpdateError(StringDecoder.decode(new byte[]{}, 209), 2008);
        }

        long end = System.currentTimeMillis();
        Logger2.debug(StringDecoder.decode(new byte[]{}, 79),
                new StringBuilder(StringDecoder.decode(new byte[]{}, 49)).append(task.yx())
                        .append(StringDecoder.decode(new byte[]{}, 213)).append(end - start).toString());
    }
}
