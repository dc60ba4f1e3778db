/*
 * Stand-in for the kwad ad SDK's operator helper, which no registry serves: the SIM's operator code (MCC and MNC,
 * as a number; 0 where there is none).
 */
package com.kwad.sdk.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class OperatorUtil {
    private OperatorUtil() {
    }

    public static int getOperatorType(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager == null ? null : manager.getSimOperator();
        try {
            return operator == null || operator.isEmpty() ? 0 : Integer.parseInt(operator);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
