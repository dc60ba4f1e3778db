/*
 * Reports template-level events on b.Cm() records. Each public method sets a code from 1 to 6 via
 * ck and text via cM. All of them end in the three-argument a, which attaches the template and
 * sends the record through b_2.d. The code-6 method d is the only one that passes success true,
 * which raises the value given to i from 0.01 to 0.1. It also sets error code 100007 and an error
 * message. Each public method catches any Throwable and reports it through
 * ServiceProvider.reportSdkCaughtException.
 */
package com.kwad.sdk.commercial.f;

import com.kwad.sdk.commercial.b_2;
import com.kwad.sdk.commercial.c_2;
import com.kwad.sdk.commercial.d_2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.text.decode.StringDecoder;

import app.decode.Base64Decryptor;

public final class a {

    /**
     * Overload that fixes success to false; codes 1 to 5 all go through it.
     */
    private static void a(final AdTemplate template, final com.kwad.sdk.commercial.c.a reportInfo) {
        a(template, false, reportInfo);
    }

    /**
     * errorMsg is stored through cM while errorDetail is stored through setErrorMsg.
     */
    public static void d(final AdTemplate template, final String errorMsg, final String errorDetail) {
        try {
            a(template,
                    true,
                    b.Cm().ck(6)
                            .cM(errorMsg)
                            .setErrorCode(100007)
                            .setErrorMsg(errorDetail));
        } catch (final Throwable tr) {
            ServiceProvider.reportSdkCaughtException(tr);
        }
    }

    /**
     * f through j differ only in the code passed to ck: f=1, g=2, h=3, i=4, j=5.
     */
    public static void f(final AdTemplate template, final String extra) {
        try {
            a(template,
                    b.Cm()
                            .ck(1)
                            .cM(extra));
        } catch (final Throwable tr) {
            ServiceProvider.reportSdkCaughtException(tr);
        }
    }

    public static void g(final AdTemplate template, final String extra) {
        try {
            a(template,
                    b.Cm()
                            .ck(2)
                            .cM(extra));
        } catch (final Throwable tr) {
            ServiceProvider.reportSdkCaughtException(tr);
        }
    }

    public static void h(final AdTemplate template, final String extra) {
        try {
            a(template,
                    b.Cm()
                            .ck(3)
                            .cM(extra));
        } catch (final Throwable tr) {
            ServiceProvider.reportSdkCaughtException(tr);
        }
    }

    public static void i(final AdTemplate template, final String extra) {
        try {
            a(template,
                    b.Cm()
                            .ck(4)
                            .cM(extra));
        } catch (final Throwable tr) {
            ServiceProvider.reportSdkCaughtException(tr);
        }
    }

    public static void j(final AdTemplate template, final String extra) {
        try {
            a(template,
                    b.Cm()
                            .ck(5)
                            .cM(extra));
        } catch (final Throwable tr) {
            ServiceProvider.reportSdkCaughtException(tr);
        }
    }

    /**
     * setAdTemplate changes the caller's record before it is sent, so a record reused afterwards
     * still carries this template. success true gives i the value 0.1; false gives 0.01.
     */
    private static void a(final AdTemplate template, final boolean success,
                          final com.kwad.sdk.commercial.c.a reportInfo) {
        // The template is attached here rather than in each caller, so every path through this
        // class records it before sending.
        reportInfo.setAdTemplate(template);

        b_2.d(c_2.Cg()
                .cB(StringDecoder.decode(new byte[]{}, 81))
                .i(success ? 0.1 : 0.01)
                .a(d_2.aZ(template))
                .N(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 51),
                        StringDecoder.decode(new byte[]{}, 95))
                .u(reportInfo));
    }
}
