/*
 * Downloads the web package that an info object describes from its packageUrl and reports each
 * stage to an a_2 listener. Before the task is built, the listener's c runs, a start time and a
 * status code of 1 are recorded, and the downloader is set up with m.Qa(). On completion, d or e
 * is chosen by the final task status. On error, the message is recorded and e gets the task's tag.
 */
package com.kwad.sdk.core.webview.b.b;

import androidx.annotation.NonNull;

import com.kwad.framework.filedownloader.r;
import com.kwad.sdk.core.d.c;
import com.kwad.sdk.n.m;
import com.text.decode.StringDecoder;

import app.decode.Base64Decryptor;

public final class a {
    public static void a(final com.kwad.sdk.g.a.b info, @NonNull final a_2 listener) {
        c.d(StringDecoder.decode(new byte[]{}, 1), 
                new StringBuilder(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 50)).append(info.packageUrl).toString());
        listener.c(info);
        info.aI(System.currentTimeMillis());
        com.kwad.sdk.core.webview.b.c.b.a(info, 1);
        r.aA(m.Qa());
        r.wc();
        r.bg(info.packageUrl).e(info).be(info.aMA).bc(true).a(new com.kwad.framework.filedownloader.m() {
            @Override
            public final void c(com.kwad.framework.filedownloader.a_2 task) {
                super.c(task);
                // status -3 is reported as a finished download, anything else as a failure
                if (task.vd() == -3) {
                    listener.d(info);
                } else {
                    listener.e(info);
                    com.kwad.sdk.core.webview.b.c.b.a(info, 0, 1, 
                            new StringBuilder(StringDecoder.decode(new byte[]{}, 102)).append(task.vd()).toString());
                }
            }

            @Override
            public final void a(com.kwad.framework.filedownloader.a_2 task, Throwable throwable) {
                super.a(task, throwable);
                com.kwad.sdk.core.webview.b.c.b.a(info, 0, 1, throwable.getMessage());
                listener.e((com.kwad.sdk.g.a.b) task.getTag());
            }
        }).start();
    }

    /**
     * Callbacks for one package download: c runs before it starts, d runs when the task ends with
     * status -3, and e runs when it ends with any other status or fails with an error.
     */
    public interface a_2 {
        void c(com.kwad.sdk.g.a.b info);

        void d(com.kwad.sdk.g.a.b info);

        void e(com.kwad.sdk.g.a.b info);
    }
}
